/*
 * Connects a QuizSubscribeDialog to its view. The constructor assigns the three required views to
 * the dialog's fields and hooks back and close to the dialog's handlers, and unbind clears the
 * fields and listeners again. A missing id throws at lookup, naming the field or method. unbind
 * works once; a second call throws IllegalStateException.
 */
package odz.ooredoo.android.ui.dialogs;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

/**
 * Binds QuizSubscribeDialog's texts and clicks to quiz_subscribe_dialog.
 */
public class QuizSubscribeDialog_ViewBinding implements Unbinder {
  private QuizSubscribeDialog target;

  private View layoutBackView;

  private View imgCloseView;

  @UiThread
  public QuizSubscribeDialog_ViewBinding(final QuizSubscribeDialog target, View source) {
    this.target = target;

    View view;
    target.message = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'message'", CustomFontTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", CustomFontTextView.class);
    // layout_Submit is bound as a field only, with no click listener, because the dialog hides it
    // instead of handling taps on it.
    target.relativeSubmit = Utils.findRequiredViewAsType(source, R.id.layout_Submit, "field 'relativeSubmit'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'cancelRequest'");
    layoutBackView = view;
    // The debouncing listener drops repeat clicks until the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelRequest();
      }
    });
    // ivClose has no field in the dialog, so it is found only to attach the listener.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onCloseImageClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseImageClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizSubscribeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw.
    this.target = null;

    target.message = null;
    target.title = null;
    target.relativeSubmit = null;

    // Detaching the listeners stops the views from keeping the dialog reachable.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
