/*
 * Binds FragmentQuizTerms' back button and two text views to the views in its layout, and routes
 * back-button clicks to goBack. The constructor does the lookups and sets the listener; unbind
 * reverses both and may run only once.
 */
package odz.ooredoo.android.ui.quiz_terms;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class FragmentQuizTerms_ViewBinding implements Unbinder {
  private FragmentQuizTerms target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View viewBtnBack;

  @UiThread
  public FragmentQuizTerms_ViewBinding(final FragmentQuizTerms target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'goBack'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    viewBtnBack = view;
    // The debouncing listener filters out rapid repeat clicks before calling goBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tv_title'", CustomFontTextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.quiz_content_txt, "field 'txtContent'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentQuizTerms target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.tv_title = null;
    target.txtContent = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
