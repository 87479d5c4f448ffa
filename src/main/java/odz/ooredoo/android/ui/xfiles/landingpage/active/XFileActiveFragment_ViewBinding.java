/*
 * Binds three text views and a background image of XFileActiveFragment from its inflated layout,
 * and wires a tap on the bundle image to ramdanNewBundleClicked. Each lookup throws if the view is
 * missing or has the wrong type, and the quoted field or method name goes into the message. unbind
 * reverses every binding once, and a second call throws.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.active;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;

public class XFileActiveFragment_ViewBinding implements Unbinder {
  private XFileActiveFragment target;

  /**
   * Holds the clicked view so unbind can remove its listener later. It is the only view the
   * binding itself keeps.
   */
  private View view7f080074;

  @UiThread
  public XFileActiveFragment_ViewBinding(final XFileActiveFragment target, View source) {
    this.target = target;

    View view;
    target.bundle_amount = Utils.findRequiredViewAsType(source, R.id.txt_bundle_amount, "field 'bundle_amount'", XfileCustomFontTextView.class);
    target.bundle_description = Utils.findRequiredViewAsType(source, R.id.txt_bundle_description, "field 'bundle_description'", XfileCustomFontTextView.class);
    target.bundle_price = Utils.findRequiredViewAsType(source, R.id.txt_bundle_price, "field 'bundle_price'", XfileCustomFontTextView.class);
    target.bundle_back_img = Utils.findRequiredViewAsType(source, R.id.bundle_back_img, "field 'bundle_back_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bundle_img, "method 'ramdanNewBundleClicked'");
    view7f080074 = view;
    // DebouncingOnClickListener drops taps that follow too quickly, so one burst of taps calls
    // ramdanNewBundleClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ramdanNewBundleClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XFileActiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views makes a repeated unbind hit the check above and throw,
    // instead of touching views already released.
    this.target = null;

    target.bundle_amount = null;
    target.bundle_description = null;
    target.bundle_price = null;
    target.bundle_back_img = null;

    // Removing the listener cuts the link from the view to the anonymous listener, which captured
    // target, so the view no longer holds the fragment.
    view7f080074.setOnClickListener(null);
    view7f080074 = null;
  }
}
