/*
 * Binds the four view fields of FragmentQuizSetting from an inflated layout and wires the back and
 * quit buttons to goBack and unSubcribeButtonClicked. unbind reverses this by clearing the fields
 * and both click listeners, and it can run only once per binding.
 */
package odz.ooredoo.android.ui.quiz_settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zcw.togglebutton.ToggleButton;

import odz.ooredoo.android.R;

public class FragmentQuizSetting_ViewBinding implements Unbinder {
  private FragmentQuizSetting target;

  /**
   * Keeps the back button view so that unbind can remove its click listener.
   */
  private View view7f080064;

  /**
   * Keeps the quit button view so that unbind can remove its click listener.
   */
  private View view7f08006b;

  @UiThread
  public FragmentQuizSetting_ViewBinding(FragmentQuizSetting target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'goBack'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    view7f080064 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches goBack only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quit, "field 'btn_quit' and method 'unSubcribeButtonClicked'");
    target.btn_quit = Utils.castView(view, R.id.btn_quit, "field 'btn_quit'", RelativeLayout.class);
    view7f08006b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unSubcribeButtonClicked();
      }
    });
    target.toggele_arabic = Utils.findRequiredViewAsType(source, R.id.toggele_arabic, "field 'toggele_arabic'", ToggleButton.class);
    target.toggele_france = Utils.findRequiredViewAsType(source, R.id.toggele_france, "field 'toggele_france'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentQuizSetting target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.btn_quit = null;
    target.toggele_arabic = null;
    target.toggele_france = null;

    view7f080064.setOnClickListener(null);
    view7f080064 = null;
    view7f08006b.setOnClickListener(null);
    view7f08006b = null;
  }
}
