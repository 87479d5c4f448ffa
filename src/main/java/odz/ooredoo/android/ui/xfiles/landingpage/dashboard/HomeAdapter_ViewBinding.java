/*
 * Connects HomeAdapter's three annotated view fields to a page's views by id, and clears them on
 * unbind. Each lookup throws when the id is missing or the view has another type.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dashboard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;

public class HomeAdapter_ViewBinding implements Unbinder {
  private HomeAdapter target;

  @UiThread
  public HomeAdapter_ViewBinding(HomeAdapter target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", XfileCustomFontTextView.class);
    target.txtValue = Utils.findRequiredViewAsType(source, R.id.txtValue, "field 'txtValue'", XfileCustomFontTextView.class);
    target.mCircleView = Utils.findRequiredViewAsType(source, R.id.circleView, "field 'mCircleView'", CircleProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter target = this.target;
    // A second unbind throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtValue = null;
    target.mCircleView = null;
  }
}
