/*
 * Binds PopUpDialog's image field and wires the image and back views to clickImg and
 * cancelRequest; unbind removes the listeners and clears the references, and may run only once.
 */
package odz.ooredoo.android.ui.dialogs;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;

public class PopUpDialog_ViewBinding implements Unbinder {
  private PopUpDialog target;

  /**
   * Keeps the image view so unbind can remove its click listener.
   */
  private View view2131231264;

  private View view2131231149;

  @UiThread
  public PopUpDialog_ViewBinding(final PopUpDialog target, View source) {
    this.target = target;

    View view;
    // The image is both the bound field and the tap target, so it is looked up once and then cast
    // to ImageView.
    view = Utils.findRequiredView(source, R.id.new_ramdan_bundle_img, "field 'img' and method 'clickImg'");
    target.img = Utils.castView(view, R.id.new_ramdan_bundle_img, "field 'img'", ImageView.class);
    view2131231264 = view;
    // Debouncing stops a quick double tap from dispatching the purchase callback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickImg();
      }
    });
    // The back view is looked up only to attach cancelRequest; it has no field.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'cancelRequest'");
    view2131231149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelRequest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PopUpDialog target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;

    // Without this, the views would keep calling into the released dialog.
    view2131231264.setOnClickListener(null);
    view2131231264 = null;
    view2131231149.setOnClickListener(null);
    view2131231149 = null;
  }
}
