/*
 * Binds and releases the activity's fragment container view. Construction looks the view up under
 * the window's decor view and fails if it is absent or not a FrameLayout. Unbind clears the field
 * and drops the target.
 */
package odz.ooredoo.android.ui.ooredoo_login;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;

public class OoredooLoginActivity_ViewBinding implements Unbinder {
  private OoredooLoginActivity target;

  @UiThread
  public OoredooLoginActivity_ViewBinding(OoredooLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OoredooLoginActivity_ViewBinding(OoredooLoginActivity target, View source) {
    this.target = target;

    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.fragment_placeholder, "field 'contentFrame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OoredooLoginActivity target = this.target;
    // A second unbind call fails here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFrame = null;
  }
}
