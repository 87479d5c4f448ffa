/*
 * Full-screen dialog on the shared active-dialog layout that reports a quiz answer. The isSuccess
 * flag travels in the arguments bundle, is read in onCreate and picks the title, message and icon
 * in setUp; the cancel row is always hidden. Confirm and close both dismiss, then ask the
 * QuizGameInterface, if one was set, to show the next game screen. A static flag shared by every
 * instance blocks a second show until onDismiss.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseDialog;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextViewSans;
import odz.ooredoo.android.ui.quiz_game.QuizGameInterface;

/**
 * Tells whether the quiz answer was right; closing it moves the game on to the next screen.
 */
public class XFileQuizDialog extends BaseDialog {
    private static final String TAG = "XFileQuizDialog";
    private static boolean shown;

    @BindView(R.id.content)
    XfileCustomFontTextViewSans message;
    @BindView(R.id.title)
    XfileCustomFontTextView title;
    @BindView(R.id.imgDialog)
    ImageView img;
    @BindView(R.id.layout_cancel)
    RelativeLayout relativeCancel;

    /**
     * Held only in this field, not in the arguments, so it stays null unless setQuizGameInterface
     * is called on this instance; the click handlers check for that.
     */
    private QuizGameInterface quizGameInterface;
    /**
     * Stays false when there are no arguments, which selects the incorrect-answer texts.
     */
    private boolean isSuccess;

    public static XFileQuizDialog newInstance(boolean isSuccess) {
        XFileQuizDialog fragment = new XFileQuizDialog();
        Bundle args = new Bundle();
        args.putBoolean("isSuccess", isSuccess);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null) {
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isSuccess = getArguments().getBoolean("isSuccess");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xfile_active_dialog, container, false);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    public void show(FragmentManager manager) {
        if (shown) return;
        super.show(manager, TAG);
        shown = true;
    }

    public void setQuizGameInterface(QuizGameInterface quizGameInterface) {
        this.quizGameInterface = quizGameInterface;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        shown = false;
        super.onDismiss(dialog);
    }

    @Override
    protected void setUp(View view) {
        relativeCancel.setVisibility(View.GONE);
        // Example: newInstance(true) gives the correct title, the success message and the correct
        // icon; newInstance(false) gives the incorrect title, the error message and the incorrect
        // icon.
        if (isSuccess) {
            title.setText(R.string.quiz_correct);
            message.setText(R.string.quiz_success_content_message);
            img.setImageResource(R.drawable.quiz_correct_icon);
        } else {
            title.setText(R.string.quiz_incorrect);
            message.setText(R.string.quiz_game_error_content_message);
            img.setImageResource(R.drawable.quiz_incorrect_icon);
        }
    }

    @OnClick(R.id.layout_Submit)
    public void confirmRequest() {
        // Dismiss is requested first, then the game moves on; with no interface set the dialog
        // just closes.
        dismiss();
        if (quizGameInterface != null)
            quizGameInterface.showNextGameScreen();
    }

    @OnClick(R.id.closeIcon)
    public void onCloseIconClicked() {
        // The close icon has the same effect as confirm, so either way the game moves on when an
        // interface is set.
        dismiss();
        if (quizGameInterface != null)
            quizGameInterface.showNextGameScreen();
    }
}
