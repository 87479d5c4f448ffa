/*
 * Connects DashboardDialog's view fields and click handlers to the views under a given root. The
 * constructor looks up each view by id, casts it to the field's type and stores it on the target.
 * For each clickable view it keeps a reference and attaches a debouncing listener that calls the
 * matching handler. unbind reverses this by clearing the target's fields, detaching the listeners
 * and dropping the references; a second unbind throws.
 */
package odz.ooredoo.android.ui.dialogs;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class DashboardDialog_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, where null marks the bindings as cleared.
   */
  private DashboardDialog target;

  /**
   * This and the other View fields are kept only so unbind can detach their listeners.
   */
  private View closeView;

  private View backView;

  private View backView3Buttons;

  private View submitView;

  private View submitView3Buttons;

  private View dahbiaSubmitView;

  @UiThread
  public DashboardDialog_ViewBinding(final DashboardDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent from source or the view has another type,
    // so the layout must contain every view bound here.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", CustomFontTextView.class);
    target.tvMessageKTM = Utils.findRequiredViewAsType(source, R.id.tvMessage_ktm, "field 'tvMessageKTM'", CustomFontTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomFontTextView.class);
    // ivClose is used twice: it is stored as the imgClose field and it also gets the close click
    // listener.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'imgClose' and method 'onCloseImageClicked'");
    target.imgClose = Utils.castView(view, R.id.ivClose, "field 'imgClose'", ImageButton.class);
    closeView = view;
    // The debouncing listener drops a rapid repeat click, so a double tap does not run
    // onCloseImageClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseImageClicked();
      }
    });
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'imgStatus'", ImageView.class);
    target.confirmLayout = Utils.findRequiredViewAsType(source, R.id.layout_confirm, "field 'confirmLayout'", RelativeLayout.class);
    target.confirmLayout3Buttons = Utils.findRequiredViewAsType(source, R.id.layout_confirm_3buttons, "field 'confirmLayout3Buttons'", RelativeLayout.class);
    // The two back views share cancelRequest but are stored separately so that unbind can detach
    // both.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'cancelRequest'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_back_3buttons, "method 'cancelRequest'");
    backView3Buttons = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_Submit, "method 'confirmRequest'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_Submit_3buttons, "method 'confirmRequest'");
    submitView3Buttons = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmRequest();
      }
    });
    // The Dahbia submit view has no field on the dialog; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.layout_Submit_dahbia, "method 'confirmDahbiaRequest'");
    dahbiaSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmDahbiaRequest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the dialog's fields can still be cleared after this.target is set
    // to null.
    DashboardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvMessageKTM = null;
    target.tvTitle = null;
    target.imgClose = null;
    target.imgStatus = null;
    target.confirmLayout = null;
    target.confirmLayout3Buttons = null;

    // Detaching the listener before dropping the reference stops the view from calling back into a
    // dialog whose fields are now null.
    closeView.setOnClickListener(null);
    closeView = null;
    backView.setOnClickListener(null);
    backView = null;
    backView3Buttons.setOnClickListener(null);
    backView3Buttons = null;
    submitView.setOnClickListener(null);
    submitView = null;
    submitView3Buttons.setOnClickListener(null);
    submitView3Buttons = null;
    dahbiaSubmitView.setOnClickListener(null);
    dahbiaSubmitView = null;
  }
}
