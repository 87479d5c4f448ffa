/*
 * Looks up both buttons in the inflated view when constructed and throws if either id is missing.
 * It then sets click listeners that call into the fragment. unbind reverses this and can run only
 * once.
 */
package odz.ooredoo.android.ui.quiz_registration;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;

/**
 * ButterKnife binding for QuizRegisterFragment: it wires the subscribe and back buttons to their
 * handlers.
 */
public class QuizRegisterFragment_ViewBinding implements Unbinder {
  private QuizRegisterFragment target;

  private View viewBtnQuizSubscribe;

  private View viewBtnBack;

  @UiThread
  public QuizRegisterFragment_ViewBinding(final QuizRegisterFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_quiz_subscribe, "method 'onSubscribeClicked'");
    viewBtnQuizSubscribe = view;
    // DebouncingOnClickListener drops a second tap that arrives before its reset is posted, so a
    // quick double tap does not send two register requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubscribeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'goBack'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizRegisterFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners stops the buttons from holding the fragment after unbinding.
    viewBtnQuizSubscribe.setOnClickListener(null);
    viewBtnQuizSubscribe = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
