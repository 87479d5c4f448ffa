/*
 * Binds QuizFinalFragment's six text views by id and type, and wires the back button to goBack
 * through a debouncing listener. unbind clears those six fields, detaches the listener and throws
 * if called a second time.
 */
package odz.ooredoo.android.ui.quiz_game;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class QuizFinalFragment_ViewBinding implements Unbinder {
  private QuizFinalFragment target;

  /**
   * The back button has no fragment field. This reference exists only so unbind can remove its
   * listener.
   */
  private View view7f080064;

  @UiThread
  public QuizFinalFragment_ViewBinding(final QuizFinalFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view isn't of the given class.
    // Both final layouts must supply every one of these ids.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", CustomFontTextView.class);
    target.txtRemainQuestions = Utils.findRequiredViewAsType(source, R.id.text_game_remain_questions, "field 'txtRemainQuestions'", TextView.class);
    target.txtSmsQuestions = Utils.findRequiredViewAsType(source, R.id.text_game_sms_questions, "field 'txtSmsQuestions'", CustomFontTextView.class);
    target.txtAppQuestions = Utils.findRequiredViewAsType(source, R.id.text_game_app_questions, "field 'txtAppQuestions'", CustomFontTextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'textTitle'", CustomFontTextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.quiz_final_content_txt, "field 'txtContent'", CustomFontTextView.class);
    // Looked up for its click only: no field receives the view.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'goBack'");
    view7f080064 = view;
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
    QuizFinalFragment target = this.target;
    // A second unbind is an error. The target is nulled first so that a repeated call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.txtRemainQuestions = null;
    target.txtSmsQuestions = null;
    target.txtAppQuestions = null;
    target.textTitle = null;
    target.txtContent = null;

    view7f080064.setOnClickListener(null);
    view7f080064 = null;
  }
}
