/*
 * Connects the three clickable views of XFileParameterFragment's layout to its handler methods and
 * removes those connections on unbind. The constructor looks up each required view by id, keeps a
 * reference to it, and attaches a debouncing listener that forwards the click to the fragment.
 * unbind may succeed only once: it clears the listeners and all the references it holds.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.support;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;

public class XFileParameterFragment_ViewBinding implements Unbinder {
  private XFileParameterFragment target;

  private View txtAboutAppView;

  private View txtAboutOoredooView;

  private View txtOoredooView;

  @UiThread
  public XFileParameterFragment_ViewBinding(final XFileParameterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the text is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.txtAboutApp, "method 'onAboutAppClicked'");
    txtAboutAppView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, so a double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutAppClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAboutOoredoo, "method 'onAboutOredooClicked'");
    txtAboutOoredooView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutOredooClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtOoredoo, "method 'onStoresClicked'");
    txtOoredooView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStoresClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind call fail here instead of touching views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from keeping the fragment alive through the anonymous
    // classes that capture it.
    txtAboutAppView.setOnClickListener(null);
    txtAboutAppView = null;
    txtAboutOoredooView.setOnClickListener(null);
    txtAboutOoredooView = null;
    txtOoredooView.setOnClickListener(null);
    txtOoredooView = null;
  }
}
