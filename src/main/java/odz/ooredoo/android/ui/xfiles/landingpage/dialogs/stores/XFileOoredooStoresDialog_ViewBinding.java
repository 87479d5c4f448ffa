/*
 * Binds the dialog's views from the inflated layout, wires its two click handlers, and undoes both
 * on unbind. The constructor looks up the spinner, wrapper layout and recycler view by id and
 * fails if any is missing or has another type. Clicks on the close icon and the search image go to
 * onCloseIconClicked and onSearchClicked through debouncing listeners. Those two views stay in
 * fields so that unbind can clear their listeners.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dialogs.stores;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.locator.MapWrapperLayout;

public class XFileOoredooStoresDialog_ViewBinding implements Unbinder {
  private XFileOoredooStoresDialog target;

  private View view2131230882;

  private View view2131231078;

  @UiThread
  public XFileOoredooStoresDialog_ViewBinding(XFileOoredooStoresDialog target, View source) {
    this.target = target;

    View view;
    target.spinnerSearch = Utils.findRequiredViewAsType(source, R.id.spinnerSearch, "field 'spinnerSearch'", Spinner.class);
    target.nestedStores = Utils.findRequiredViewAsType(source, R.id.linear, "field 'nestedStores'", MapWrapperLayout.class);
    target.horizontal_recycler_view = Utils.findRequiredViewAsType(source, R.id.horizontal_recycler_view, "field 'horizontal_recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.closeIcon, "method 'onCloseIconClicked'");
    view2131230882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseIconClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onSearchClicked'");
    view2131231078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XFileOoredooStoresDialog target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerSearch = null;
    target.nestedStores = null;
    target.horizontal_recycler_view = null;

    // Clearing the listeners keeps late clicks from reaching the dialog after its fields are
    // nulled.
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
    view2131231078.setOnClickListener(null);
    view2131231078 = null;
  }
}
