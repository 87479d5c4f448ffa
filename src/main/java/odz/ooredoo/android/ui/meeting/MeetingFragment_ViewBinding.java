/*
 * Connects MeetingFragment to its inflated layout. The constructor finds four required views by
 * id, stores them in the fragment's fields, and sets click listeners on the calendar row and the
 * submit layout that call onCalenderClicked and confirmMeeting. unbind undoes all of this and may
 * be called only once.
 */
package odz.ooredoo.android.ui.meeting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontEdit;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class MeetingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment is set to null by unbind, which is how a second unbind is detected and rejected.
   */
  private MeetingFragment target;

  private View llCalenderView;
  private View layoutSubmitView;

  @UiThread
  public MeetingFragment_ViewBinding(final MeetingFragment target, View source) {
    this.target = target;

    target.spinnerWilaya = Utils.findRequiredViewAsType(source, R.id.spinnerWilaya, "field 'spinnerWilaya'", Spinner.class);
    View view;
    // A missing id makes the lookup throw, with this description in the message. One view serves
    // both a field and a click method.
    view = Utils.findRequiredView(source, R.id.llCalender, "field 'llCalender' and method 'onCalenderClicked'");
    target.llCalender = Utils.castView(view, R.id.llCalender, "field 'llCalender'", RelativeLayout.class);
    llCalenderView = view;
    // The debouncing listener drops repeated clicks that come in quick succession, so a fast
    // double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalenderClicked();
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", CustomFontTextView.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", CustomFontEdit.class);
    // The submit layout has no field, only a click method, so the view is kept just to clear its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.layout_Submit, "method 'confirmMeeting'");
    layoutSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmMeeting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingFragment target = this.target;
    // A second call throws instead of clearing fields on a fragment that is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerWilaya = null;
    target.llCalender = null;
    target.tvDate = null;
    target.etDescription = null;

    // Clearing the listeners lets the views stop referring to the fragment once unbound.
    llCalenderView.setOnClickListener(null);
    llCalenderView = null;
    layoutSubmitView.setOnClickListener(null);
    layoutSubmitView = null;
  }
}
