/*
 * Connects QuizGameFragment's annotated fields to the views of an inflated layout and wires the
 * back button to goBack. The constructor looks up each required id in the source view, casts it to
 * the field's type and assigns it. unbind later clears those fields and the click listener. One
 * binding serves one bind and unbind cycle, because a second unbind throws.
 */
package odz.ooredoo.android.ui.quiz_game;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class QuizGameFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private QuizGameFragment target;

  /**
   * Kept so that unbind can remove the click listener from the back button.
   */
  private View backView;

  @UiThread
  public QuizGameFragment_ViewBinding(final QuizGameFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method in the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'imgBack' and method 'goBack'");
    target.imgBack = Utils.castView(view, R.id.btn_back, "field 'imgBack'", ImageView.class);
    backView = view;
    // The debouncing listener filters rapid repeat clicks before it calls goBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goBack();
      }
    });
    target.answer1Layout = Utils.findRequiredViewAsType(source, R.id.btn_answer1, "field 'answer1Layout'", RelativeLayout.class);
    target.answer2Layout = Utils.findRequiredViewAsType(source, R.id.btn_answer2, "field 'answer2Layout'", RelativeLayout.class);
    target.txtAnswer1 = Utils.findRequiredViewAsType(source, R.id.txt_quiz_game_answer1, "field 'txtAnswer1'", CustomFontTextView.class);
    target.txtAnswer2 = Utils.findRequiredViewAsType(source, R.id.txt_answer2, "field 'txtAnswer2'", CustomFontTextView.class);
    target.quizGameQuestionText = Utils.findRequiredViewAsType(source, R.id.quiz_game_question_text, "field 'quizGameQuestionText'", CustomFontTextView.class);
    target.txtRemainQuestions = Utils.findRequiredViewAsType(source, R.id.text_game_remain_questions, "field 'txtRemainQuestions'", TextView.class);
    target.txtSmsQuestions = Utils.findRequiredViewAsType(source, R.id.text_game_sms_questions, "field 'txtSmsQuestions'", CustomFontTextView.class);
    target.txtAppQuestions = Utils.findRequiredViewAsType(source, R.id.text_game_app_questions, "field 'txtAppQuestions'", CustomFontTextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'textTitle'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizGameFragment target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.answer1Layout = null;
    target.answer2Layout = null;
    target.txtAnswer1 = null;
    target.txtAnswer2 = null;
    target.quizGameQuestionText = null;
    target.txtRemainQuestions = null;
    target.txtSmsQuestions = null;
    target.txtAppQuestions = null;
    target.textTitle = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    backView.setOnClickListener(null);
    backView = null;
  }
}
