/*
 * Connects InformationFragment to its inflated layout. The constructor looks up three text views
 * and stores them in the fragment's fields. It then attaches debounced click listeners to three
 * other views, and each listener forwards to one of the fragment's click handlers. unbind reverses
 * all of this and may run only once per binding.
 */
package odz.ooredoo.android.ui.information;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  /**
   * These view references are kept only so unbind can remove the listener it set on each view.
   */
  private View view2131231485;

  private View view2131230743;

  private View view2131230742;

  @UiThread
  public InformationFragment_ViewBinding(final InformationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted name appears in that error message.
    target.txtTerms = Utils.findRequiredViewAsType(source, R.id.txt_terms, "field 'txtTerms'", CustomFontTextView.class);
    target.txtOredoo = Utils.findRequiredViewAsType(source, R.id.txt_about_orredo, "field 'txtOredoo'", CustomFontTextView.class);
    target.txtApp = Utils.findRequiredViewAsType(source, R.id.txt_about_app, "field 'txtApp'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.terms, "method 'onTermsClicked'");
    view2131231485 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_oredo, "method 'onAboutClicked'");
    view2131230743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_app, "method 'onAboutAppClicked'");
    view2131230742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutAppClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationFragment target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTerms = null;
    target.txtOredoo = null;
    target.txtApp = null;

    // Removing each listener stops the views from keeping the fragment reachable through the
    // anonymous listener classes.
    view2131231485.setOnClickListener(null);
    view2131231485 = null;
    view2131230743.setOnClickListener(null);
    view2131230743 = null;
    view2131230742.setOnClickListener(null);
    view2131230742 = null;
  }
}
