/*
 * Connects XFileFamilyFragment's ButterKnife fields to views in its layout and routes clicks on
 * the confirm-register layout to onAjouterClicked. The constructor finds both views and fails if
 * either id is missing or has the wrong type. unbind clears both fields and the click listener. It
 * may run only once, and a second call throws IllegalStateException.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.family;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;

public class XFileFamilyFragment_ViewBinding implements Unbinder {
  private XFileFamilyFragment target;

  private View layoutConfirmRegisterView;

  @UiThread
  public XFileFamilyFragment_ViewBinding(final XFileFamilyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_confirm_register, "field 'rlActivate' and method 'onAjouterClicked'");
    target.rlActivate = Utils.castView(view, R.id.layout_confirm_register, "field 'rlActivate'", RelativeLayout.class);
    layoutConfirmRegisterView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAjouterClicked();
      }
    });
    target.rvNumbers = Utils.findRequiredViewAsType(source, R.id.rvNumbers, "field 'rvNumbers'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XFileFamilyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlActivate = null;
    target.rvNumbers = null;

    // Removes the listener so the view no longer refers to the fragment after unbinding.
    layoutConfirmRegisterView.setOnClickListener(null);
    layoutConfirmRegisterView = null;
  }
}
