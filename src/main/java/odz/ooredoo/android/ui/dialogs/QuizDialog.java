/*
 * Shows the outcome of a quiz answer and lets the game move on. isSuccess travels through the
 * arguments Bundle, and setUp uses it to choose the title, icon, colour and message. The close and
 * tvMore buttons dismiss the dialog and ask the optional QuizGameInterface for the next game
 * screen; layout_back only dismisses. A static shown flag, set in show and cleared in onDismiss,
 * allows one QuizDialog at a time.
 */
package odz.ooredoo.android.ui.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseDialog;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.quiz_game.QuizGameInterface;

public class QuizDialog extends BaseDialog {
    private static final String TAG = "SuccessFailureDialog";
    /**
     * Static and shared by every QuizDialog instance; it is true from show until onDismiss.
     */
    private static boolean shown;
    @BindView(R.id.layout_confirm)
    RelativeLayout confirmLayout;
    @BindView(R.id.ivClose)
    ImageButton imgClose;
    @BindView(R.id.ivStatus)
    ImageView imgStatus;
    @BindView(R.id.tvMessage)
    CustomFontTextView tvMessage;
    @BindView(R.id.tvTitle)
    CustomFontTextView tvTitle;
    @BindView(R.id.layout_quiz)
    RelativeLayout quizLayout;
    private QuizGameInterface quizGameInterface;
    private boolean isSuccess;

    public static QuizDialog newInstance(boolean isSuccess) {
        QuizDialog fragment = new QuizDialog();
        Bundle args = new Bundle();

        args.putBoolean("isSuccess", isSuccess);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, isSuccess stays false, so the failure texts and icon are shown.
        if (getArguments() != null) {

            isSuccess = getArguments().getBoolean("isSuccess");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.success_failure_dialog, container, false);

        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    public void show(FragmentManager manager) {

        if (shown)
            return;
        super.show(manager, TAG);
        shown = true;
    }

    @Override
    protected void setUp(View view) {
        if (isSuccess) {
            // The setImageDrawable call a few lines below replaces this image, so
            // quiz_correct_icon is what actually shows.
            imgStatus.setImageResource(R.drawable.new_done);
            tvTitle.setText(getString(R.string.quiz_correct));
            imgStatus.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.quiz_correct_icon));
            tvTitle.setTextColor(getResources().getColor(R.color.light_green_A700));
            tvMessage.setText(getString(R.string.quiz_success_content_message));
        } else {
            tvTitle.setText(getString(R.string.quiz_incorrect));
            imgStatus.setImageResource(R.drawable.quiz_incorrect_icon);
            tvTitle.setTextColor(getResources().getColor(R.color.red_900));
            tvMessage.setText(getString(R.string.quiz_game_error_content_message));
        }

        // Both branches give the same visibility: the confirm area is hidden while the quiz area
        // and status icon are shown.
        if (isSuccess) {
            confirmLayout.setVisibility(View.GONE);
            quizLayout.setVisibility(View.VISIBLE);
            imgStatus.setVisibility(View.VISIBLE);
        } else {
            quizLayout.setVisibility(View.VISIBLE);
            confirmLayout.setVisibility(View.GONE);
            imgStatus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Optional; if it is never set, close and tvMore just dismiss the dialog.
     */
    public void setQuizGameInterface(QuizGameInterface quizGameInterface) {
        this.quizGameInterface = quizGameInterface;
    }

    @OnClick(R.id.ivClose)
    public void onCloseImageClicked() {
        // Dismisses before asking for the next screen, so the dialog is already closing when the
        // game advances.
        dismiss();
        if (quizGameInterface != null)
            quizGameInterface.showNextGameScreen();

    }

    @OnClick(R.id.tvMore)
    public void onConfirmClicked() {
        dismiss();
        if (quizGameInterface != null)
            quizGameInterface.showNextGameScreen();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        shown = false;
        super.onDismiss(dialog);
    }

    @OnClick(R.id.layout_back)
    public void cancelRequest() {

        // Unlike close and tvMore, back does not advance the game.
        dismiss();

    }

}
