/*
 * Binds the fragment's list and title views by id, and fails in findRequiredViewAsType if either
 * view is missing or has the wrong type. Unbinding clears both fields.
 */
package odz.ooredoo.android.ui.mixedbundle;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class MixedFragment_ViewBinding implements Unbinder {
  private MixedFragment target;

  @UiThread
  public MixedFragment_ViewBinding(MixedFragment target, View source) {
    this.target = target;

    target.rvMixed = Utils.findRequiredViewAsType(source, R.id.rvMixed, "field 'rvMixed'", RecyclerView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.mixed_txt_title, "field 'txtTitle'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MixedFragment target = this.target;
    // A second unbind throws, because the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMixed = null;
    target.txtTitle = null;
  }
}
