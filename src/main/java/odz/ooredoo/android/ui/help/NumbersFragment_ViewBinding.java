/*
 * Connects NumbersFragment's fields and click handlers to views found under a root view, and
 * undoes that in unbind. The constructor assigns the two title views and the two RecyclerViews. It
 * then puts debouncing click listeners on the two header layouts, which call onNumbersClicked and
 * onDangersClicked. Those layouts are kept in view2 and view3 so that unbind can detach their
 * listeners.
 */
package odz.ooredoo.android.ui.help;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class NumbersFragment_ViewBinding implements Unbinder {
  private NumbersFragment target;

  private View view2;

  private View view3;

  @UiThread
  public NumbersFragment_ViewBinding(final NumbersFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is absent or the view has another type, so the layout
    // must contain all four views.
    target.txtUtitles = Utils.findRequiredViewAsType(source, R.id.txt_utitles_seperator, "field 'txtUtitles'", CustomFontTextView.class);
    target.txtDangers = Utils.findRequiredViewAsType(source, R.id.txt_dangers_seperator, "field 'txtDangers'", CustomFontTextView.class);
    target.rvNumbers = Utils.findRequiredViewAsType(source, R.id.rvNumbers, "field 'rvNumbers'", RecyclerView.class);
    target.rvDangers = Utils.findRequiredViewAsType(source, R.id.rvDangers, "field 'rvDangers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_numbers, "method 'onNumbersClicked'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumbersClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_dangers, "method 'onDangersClicked'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDangersClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NumbersFragment target = this.target;
    // unbind works once: a second call finds target null and throws. It clears the fragment's four
    // fields and both listeners, so neither side keeps the released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtUtitles = null;
    target.txtDangers = null;
    target.rvNumbers = null;
    target.rvDangers = null;

    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
