/*
 * The constructor finds five required views, stores each one and gives it a debounced listener
 * that calls the matching public handler on the fragment. unbind clears those listeners and
 * references and may run only once; a missing id fails at bind time.
 */
package odz.ooredoo.android.ui.quiz;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;

/**
 * ButterKnife binding for QuizHomeFragment: it wires the four entries and the back button to their
 * handlers.
 */
public class QuizHomeFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks this binding as cleared.
   */
  private QuizHomeFragment target;

  /**
   * Stored only so that unbind can remove its listener.
   */
  private View viewQuizPlay;

  private View viewQuizMyProfile;

  private View viewQuizPurpose;

  private View viewQuizSettings;

  private View viewBtnBack;

  @UiThread
  public QuizHomeFragment_ViewBinding(final QuizHomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.quiz_play, "method 'openQuizGame'");
    viewQuizPlay = view;
    // The debouncing listener ignores taps that come before the previous one is handled, so a fast
    // double tap pushes the game only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openQuizGame();
      }
    });
    view = Utils.findRequiredView(source, R.id.quiz_my_profile, "method 'openQuizProfile'");
    viewQuizMyProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openQuizProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.quiz_purpose, "method 'openQuizAbout'");
    viewQuizPurpose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openQuizAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.quiz_settings, "method 'openQuizSettings'");
    viewQuizSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openQuizSettings();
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
    QuizHomeFragment target = this.target;
    // A second unbind throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners breaks the link from the views back to the fragment.
    viewQuizPlay.setOnClickListener(null);
    viewQuizPlay = null;
    viewQuizMyProfile.setOnClickListener(null);
    viewQuizMyProfile = null;
    viewQuizPurpose.setOnClickListener(null);
    viewQuizPurpose = null;
    viewQuizSettings.setOnClickListener(null);
    viewQuizSettings = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
