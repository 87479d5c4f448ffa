/*
 * Binds the fragment's views by id and routes back-button clicks to goBack. The fragment keeps the
 * returned Unbinder through setUnBinder. unbind nulls every bound field and removes the click
 * listener so the fragment stops holding views after they are destroyed.
 */
package odz.ooredoo.android.ui.quiz_profile;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class FragmentQuizProfile_ViewBinding implements Unbinder {
  private FragmentQuizProfile target;

  /**
   * Holds the back-button view so unbind can clear its listener even after the target's field has
   * been nulled.
   */
  private View view7f080064;

  @UiThread
  public FragmentQuizProfile_ViewBinding(final FragmentQuizProfile target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found. Both layouts the fragment inflates
    // therefore need every id bound here.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'goBack'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    view7f080064 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // Each lookup checks both that the view exists and that it is a CustomFontTextView.
    target.tv_fname = Utils.findRequiredViewAsType(source, R.id.tv_fname, "field 'tv_fname'", CustomFontTextView.class);
    target.tv_lname = Utils.findRequiredViewAsType(source, R.id.tv_lname, "field 'tv_lname'", CustomFontTextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_pnumber, "field 'tv_number'", CustomFontTextView.class);
    target.tv_points_weekly = Utils.findRequiredViewAsType(source, R.id.tv_points_weekly, "field 'tv_points_weekly'", CustomFontTextView.class);
    target.tv_total_points = Utils.findRequiredViewAsType(source, R.id.tv_total_points, "field 'tv_total_points'", CustomFontTextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", CustomFontTextView.class);
    target.txt_user_prefix = Utils.findRequiredViewAsType(source, R.id.txt_user_prefix, "field 'txt_user_prefix'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentQuizProfile target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.tv_fname = null;
    target.tv_lname = null;
    target.tv_number = null;
    target.tv_points_weekly = null;
    target.tv_total_points = null;
    target.tv_date = null;
    target.txt_user_prefix = null;

    // Removes the listener, which holds a reference to the fragment, from the view.
    view7f080064.setOnClickListener(null);
    view7f080064 = null;
  }
}
