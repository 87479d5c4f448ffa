/*
 * Binds XFileSupportFragment's two tab text views, with both their fields and their click
 * handlers, and its two card layouts, which get fields only. unbind nulls the fragment's bound
 * fields and removes the tab listeners. It succeeds only once and throws on a second call.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.support;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;

public class XFileSupportFragment_ViewBinding implements Unbinder {
  private XFileSupportFragment target;

  private View txtParameterView;

  private View txtSupportView;

  @UiThread
  public XFileSupportFragment_ViewBinding(final XFileSupportFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, and the text names both for the
    // missing-view error.
    view = Utils.findRequiredView(source, R.id.txtParameter, "field 'txtParameter' and method 'onParameterClicked'");
    // castView throws if the view is not an XfileCustomFontTextView.
    target.txtParameter = Utils.castView(view, R.id.txtParameter, "field 'txtParameter'", XfileCustomFontTextView.class);
    txtParameterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onParameterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSupport, "field 'txtSupport' and method 'onSupportClicked'");
    target.txtSupport = Utils.castView(view, R.id.txtSupport, "field 'txtSupport'", XfileCustomFontTextView.class);
    txtSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportClicked();
      }
    });
    // The cards get no listener, so they are not kept in fields and unbind only nulls them on the
    // fragment.
    target.parameterCard = Utils.findRequiredViewAsType(source, R.id.parameterCard, "field 'parameterCard'", RelativeLayout.class);
    target.supportCard = Utils.findRequiredViewAsType(source, R.id.supportCard, "field 'supportCard'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fragment's fields be cleared after this.target has already been set to
    // null.
    XFileSupportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled so it stops holding the destroyed views.
    target.txtParameter = null;
    target.txtSupport = null;
    target.parameterCard = null;
    target.supportCard = null;

    txtParameterView.setOnClickListener(null);
    txtParameterView = null;
    txtSupportView.setOnClickListener(null);
    txtSupportView = null;
  }
}
