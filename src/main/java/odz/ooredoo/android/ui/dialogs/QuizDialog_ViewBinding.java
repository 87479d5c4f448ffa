/*
 * Connects a QuizDialog to its inflated view. The constructor looks up each required view by id,
 * stores it in the dialog's field, and attaches click listeners that forward to the dialog's
 * handlers; unbind undoes all of it. A missing id makes the lookup throw, naming the field or
 * method it was for. Binding runs on the UI thread after inflation. unbind may run only once: a
 * second call throws IllegalStateException because target is already null.
 */
package odz.ooredoo.android.ui.dialogs;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

/**
 * Binds QuizDialog's fields and clicks to success_failure_dialog, which it shares with
 * SuccessFailureDialog; tvMore must be in that layout too.
 */
public class QuizDialog_ViewBinding implements Unbinder {
  private QuizDialog target;

  /**
   * The views that received listeners are kept so unbind can detach them.
   */
  private View imgCloseView;

  private View tvMoreView;

  private View layoutBackView;

  @UiThread
  public QuizDialog_ViewBinding(final QuizDialog target, View source) {
    this.target = target;

    View view;
    target.confirmLayout = Utils.findRequiredViewAsType(source, R.id.layout_confirm, "field 'confirmLayout'", RelativeLayout.class);
    // ivClose both fills a field and gets a listener, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'imgClose' and method 'onCloseImageClicked'");
    target.imgClose = Utils.castView(view, R.id.ivClose, "field 'imgClose'", ImageButton.class);
    imgCloseView = view;
    // The debouncing listener drops repeated clicks that arrive before the first has been handled,
    // so a double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseImageClicked();
      }
    });
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'imgStatus'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", CustomFontTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomFontTextView.class);
    target.quizLayout = Utils.findRequiredViewAsType(source, R.id.layout_quiz, "field 'quizLayout'", RelativeLayout.class);
    // tvMore gets only a click listener; QuizDialog has no field for it.
    view = Utils.findRequiredView(source, R.id.tvMore, "method 'onConfirmClicked'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'cancelRequest'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelRequest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any later unbind hits the exception above.
    this.target = null;

    target.confirmLayout = null;
    target.imgClose = null;
    target.imgStatus = null;
    target.tvMessage = null;
    target.tvTitle = null;
    target.quizLayout = null;

    // Removing the listeners stops the views from keeping the dialog reachable after unbinding.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
