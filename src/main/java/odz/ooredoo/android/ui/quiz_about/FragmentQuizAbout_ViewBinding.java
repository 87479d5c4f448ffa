/*
 * Connects FragmentQuizAbout's four views to its fields and click methods. For each view, the
 * constructor looks it up by id in source, casts it into the fragment field and keeps a reference.
 * It then installs a debouncing listener that calls the matching fragment method. unbind undoes
 * all of this: it clears the fragment fields, detaches each listener and drops the references. A
 * second call to unbind throws.
 */
package odz.ooredoo.android.ui.quiz_about;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;

public class FragmentQuizAbout_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It becomes null after unbind, which marks the bindings as cleared.
   */
  private FragmentQuizAbout target;

  /**
   * Each of the four view fields keeps one clickable view so unbind can detach its listener after
   * the fragment's fields are nulled.
   */
  private View view7f080262;

  private View view7f080261;

  private View view7f080257;

  private View view7f080064;

  @UiThread
  public FragmentQuizAbout_ViewBinding(final FragmentQuizAbout target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from source, so
    // every one of these ids must exist in both quiz-about layouts.
    view = Utils.findRequiredView(source, R.id.quiz_terms_conditions, "field 'quiz_terms_conditions' and method 'openQuizTermsConditions'");
    target.quiz_terms_conditions = Utils.castView(view, R.id.quiz_terms_conditions, "field 'quiz_terms_conditions'", RelativeLayout.class);
    view7f080262 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap adds
    // only one terms screen or dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openQuizTermsConditions();
      }
    });
    view = Utils.findRequiredView(source, R.id.quiz_rules, "field 'quiz_rules' and method 'openQuizRules'");
    target.quiz_rules = Utils.castView(view, R.id.quiz_rules, "field 'quiz_rules'", RelativeLayout.class);
    view7f080261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openQuizRules();
      }
    });
    view = Utils.findRequiredView(source, R.id.quiz_about, "field 'quiz_about' and method 'openQuizAbout'");
    target.quiz_about = Utils.castView(view, R.id.quiz_about, "field 'quiz_about'", RelativeLayout.class);
    view7f080257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openQuizAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'goBack'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    view7f080064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentQuizAbout target = this.target;
    // Calling unbind twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call hits the check above.
    this.target = null;

    target.quiz_terms_conditions = null;
    target.quiz_rules = null;
    target.quiz_about = null;
    target.btn_back = null;

    // Removing the listeners drops their references to the fragment held by views that may outlive
    // it.
    view7f080262.setOnClickListener(null);
    view7f080262 = null;
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
    view7f080257.setOnClickListener(null);
    view7f080257 = null;
    view7f080064.setOnClickListener(null);
    view7f080064 = null;
  }
}
