/*
 * Connects a QuizUnSubscribeDialog to its view. The constructor stores the title and message views
 * in the dialog's fields and hooks back, submit and close to cancelRequest, confirmRequest and
 * onCloseImageClicked. A missing id throws at lookup, naming what it was for. unbind clears the
 * fields and all three listeners and may run only once.
 */
package odz.ooredoo.android.ui.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

/**
 * Binds QuizUnSubscribeDialog's texts and clicks to quiz_subscribe_dialog.
 */
public class QuizUnSubscribeDialog_ViewBinding implements Unbinder {
  private QuizUnSubscribeDialog target;

  private View layoutBackView;

  /**
   * Kept, like the other two views, so unbind can detach its listener.
   */
  private View layoutSubmitView;

  private View imgCloseView;

  @UiThread
  public QuizUnSubscribeDialog_ViewBinding(final QuizUnSubscribeDialog target, View source) {
    this.target = target;

    View view;
    target.message = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'message'", CustomFontTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'cancelRequest'");
    layoutBackView = view;
    // The debouncing listener drops repeated taps until the first has been handled, so confirm
    // cannot notify the callback twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelRequest();
      }
    });
    // Submit gets a listener but no field; only its click matters to the dialog.
    view = Utils.findRequiredView(source, R.id.layout_Submit, "method 'confirmRequest'");
    layoutSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmRequest();
      }
    });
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
    QuizUnSubscribeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.message = null;
    target.title = null;

    // All three listeners are removed so the views stop holding the dialog.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutSubmitView.setOnClickListener(null);
    layoutSubmitView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
