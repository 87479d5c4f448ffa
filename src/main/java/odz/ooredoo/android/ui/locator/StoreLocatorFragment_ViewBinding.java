/*
 * ButterKnife binding for StoreLocatorFragment. The constructor looks up the spinner, the map
 * wrapper layout and the recycler view by id and wires the img_search view to onSearchClicked.
 * unbind nulls those fields and removes the click listener.
 */
package odz.ooredoo.android.ui.locator;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;

public class StoreLocatorFragment_ViewBinding implements Unbinder {
  private StoreLocatorFragment target;

  private View searchButtonView;

  @UiThread
  public StoreLocatorFragment_ViewBinding(final StoreLocatorFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the view tree or has the wrong type,
    // so a layout without these ids fails at bind time.
    target.spinnerSearch = Utils.findRequiredViewAsType(source, R.id.spinnerSearch, "field 'spinnerSearch'", Spinner.class);
    target.nestedStores = Utils.findRequiredViewAsType(source, R.id.linear, "field 'nestedStores'", MapWrapperLayout.class);
    target.horizontal_recycler_view = Utils.findRequiredViewAsType(source, R.id.horizontal_recycler_view, "field 'horizontal_recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onSearchClicked'");
    searchButtonView = view;
    // The debouncing listener lets only one click through until the main thread posts again, so a
    // rapid double tap starts a single search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreLocatorFragment target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerSearch = null;
    target.nestedStores = null;
    target.horizontal_recycler_view = null;

    // Removing the listener means the button no longer holds a reference to the fragment after
    // unbinding.
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
