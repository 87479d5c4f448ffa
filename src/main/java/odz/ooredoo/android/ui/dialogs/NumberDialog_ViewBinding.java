/*
 * Binds NumberDialog's annotated view fields and click methods to views in its inflated layout,
 * and undoes that binding. The constructor looks up each required view by id, assigns it to the
 * target's field, and attaches debouncing click listeners that forward to the dialog's handlers;
 * each description string names the field or method in the error raised when a view is missing or
 * has the wrong type. The three view fields keep the clickable views so unbind can detach their
 * listeners, and unbind may run only once.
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

public class NumberDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings have already been released.
   */
  private NumberDialog target;

  /**
   * Holds the ivClose view so unbind can remove its click listener.
   */
  private View view2131231117;

  /**
   * Holds the layout_back view for the same listener cleanup.
   */
  private View view2131231149;

  /**
   * Holds the layout_Submit view for the same listener cleanup.
   */
  private View view2131231141;

  @UiThread
  public NumberDialog_ViewBinding(final NumberDialog target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", CustomFontTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomFontTextView.class);
    // ivClose is both a bound field and a click target, so it is looked up once and then cast to
    // ImageButton for the field.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'imgClose' and method 'onCloseImageClicked'");
    target.imgClose = Utils.castView(view, R.id.ivClose, "field 'imgClose'", ImageButton.class);
    view2131231117 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseImageClicked();
      }
    });
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'imgStatus'", ImageView.class);
    target.confirmLayout = Utils.findRequiredViewAsType(source, R.id.layout_confirm, "field 'confirmLayout'", RelativeLayout.class);
    // layout_back and layout_Submit have no fields and are looked up only to attach listeners.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'cancelRequest'");
    view2131231149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_Submit, "method 'confirmRequest'");
    view2131231141 = view;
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
    NumberDialog target = this.target;
    // A second unbind call is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvTitle = null;
    target.imgClose = null;
    target.imgStatus = null;
    target.confirmLayout = null;

    // Removing the listeners stops these views from calling into a dialog whose fields have just
    // been nulled.
    view2131231117.setOnClickListener(null);
    view2131231117 = null;
    view2131231149.setOnClickListener(null);
    view2131231149 = null;
    view2131231141.setOnClickListener(null);
    view2131231141 = null;
  }
}
