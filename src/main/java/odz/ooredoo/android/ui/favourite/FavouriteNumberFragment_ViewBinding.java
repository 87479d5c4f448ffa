/*
 * Binds the fragment's activation layout and number list to views in the inflated layout, and
 * routes clicks on the activation layout to onAjouterClicked. unbind undoes both and clears the
 * target, so it can run only once.
 */
package odz.ooredoo.android.ui.favourite;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;

public class FavouriteNumberFragment_ViewBinding implements Unbinder {
  private FavouriteNumberFragment target;

  /**
   * Keeps the clicked view so that unbind can remove its listener.
   */
  private View view7f0801b2;

  @UiThread
  public FavouriteNumberFragment_ViewBinding(final FavouriteNumberFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, naming the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.layout_confirm_register, "field 'rlActivate' and method 'onAjouterClicked'");
    target.rlActivate = Utils.castView(view, R.id.layout_confirm_register, "field 'rlActivate'", RelativeLayout.class);
    view7f0801b2 = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession.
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
    FavouriteNumberFragment target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlActivate = null;
    target.rvNumbers = null;

    view7f0801b2.setOnClickListener(null);
    view7f0801b2 = null;
  }
}
