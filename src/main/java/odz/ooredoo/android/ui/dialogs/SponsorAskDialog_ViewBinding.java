/*
 * Links a SponsorAskDialog to its views. The constructor finds seven required views by id, stores
 * them in the dialog's package-visible fields, and wires four click handlers: close, OK, back and
 * Submit. Only the views that carry a listener are kept here. unbind nulls the dialog's fields and
 * removes those listeners, and it fails if called a second time.
 */
package odz.ooredoo.android.ui.dialogs;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class SponsorAskDialog_ViewBinding implements Unbinder {
  private SponsorAskDialog target;

  private View imgCloseView;

  private View layoutOkView;

  private View layoutBackView;

  private View layoutSubmitView;

  @UiThread
  public SponsorAskDialog_ViewBinding(final SponsorAskDialog target, View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", CustomFontTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomFontTextView.class);
    View view;
    // ivClose fills the imgClose field and also receives the close handler, so the same View is
    // saved in imgCloseView.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'imgClose' and method 'onCloseImageClicked'");
    target.imgClose = Utils.castView(view, R.id.ivClose, "field 'imgClose'", ImageButton.class);
    imgCloseView = view;
    // The debouncing listener ignores rapid repeat taps, so one gesture calls onCloseImageClicked
    // at most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseImageClicked();
      }
    });
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'imgStatus'", ImageView.class);
    target.confirmLayout = Utils.findRequiredViewAsType(source, R.id.layout_confirm, "field 'confirmLayout'", RelativeLayout.class);
    // layout_ok is treated like the close icon: it is cast into a field for setUp to toggle, and
    // it triggers onOkClicked.
    view = Utils.findRequiredView(source, R.id.layout_ok, "field 'layout_ok' and method 'onOkClicked'");
    target.layout_ok = Utils.castView(view, R.id.layout_ok, "field 'layout_ok'", RelativeLayout.class);
    layoutOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClicked();
      }
    });
    target.askLayout = Utils.findRequiredViewAsType(source, R.id.askLayout, "field 'askLayout'", LinearLayout.class);
    // layout_back and layout_Submit have no matching field, only handlers, so each View is kept
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'cancelRequest'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_Submit, "method 'confirmRequest'");
    layoutSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmRequest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SponsorAskDialog target = this.target;
    // Nulling target right away makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvTitle = null;
    target.imgClose = null;
    target.imgStatus = null;
    target.confirmLayout = null;
    target.layout_ok = null;
    target.askLayout = null;

    // Removing the listeners from the saved views drops the anonymous listeners that hold a
    // reference to the dialog.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    layoutOkView.setOnClickListener(null);
    layoutOkView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutSubmitView.setOnClickListener(null);
    layoutSubmitView = null;
  }
}
