/*
 * Links a HayaSportFragment to its view: the constructor finds the WebView by id and stores it in
 * the fragment's webView field, and unbind clears that field again.
 */
package odz.ooredoo.android.ui.hayasport;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;

/**
 * Binds the fragment's WebView to the inflated layout and clears it in unbind.
 */
public class HayaSportFragment_ViewBinding implements Unbinder {
  private HayaSportFragment target;

  @UiThread
  public HayaSportFragment_ViewBinding(HayaSportFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HayaSportFragment target = this.target;
    // unbind may run only once; a repeat call throws here because target is already null, and the
    // fragment's field stays cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
