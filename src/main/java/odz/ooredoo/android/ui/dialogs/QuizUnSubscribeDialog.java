/*
 * Asks the subscriber to confirm leaving the quiz, reusing the quiz_subscribe_dialog layout with
 * the unsubscribe title and message. The owner creates the dialog with newInstance, sets a
 * callback with setInterface, and opens it with show(FragmentManager), which does nothing while
 * another instance is visible. Submit dismisses and then notifies the callback, while back and
 * close only dismiss. The shared shown flag is cleared in onDismiss, however the dialog closes.
 */
package odz.ooredoo.android.ui.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseDialog;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.quiz_settings.QuizUnSubscribeInterface;

/**
 * Asks the subscriber to confirm leaving the quiz; confirming calls onConfirmUnSubscribe.
 */
public class QuizUnSubscribeDialog extends BaseDialog {

    private static final String TAG = "QuizUnSubscribeDialog";
    /**
     * Static, so at most one instance is shown at a time; reset in onDismiss.
     */
    private static boolean shown = false;
    @BindView(R.id.tvMessage)
    CustomFontTextView message;
    @BindView(R.id.tvTitle)
    CustomFontTextView title;

    /**
     * May be null; confirming then only dismisses. It is not saved with the fragment, so it must
     * be set again on a recreated dialog.
     */
    QuizUnSubscribeInterface quizSubscribeInterface;

    public static QuizUnSubscribeDialog newInstance() {
        // The argument bundle is empty; the dialog reads nothing from it.
        QuizUnSubscribeDialog fragment = new QuizUnSubscribeDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.quiz_subscribe_dialog, container, false);

        ActivityComponent component = getActivityComponent();
        // Binding runs only when an activity component exists; without it, setUp finds message and
        // title null.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    public void show(FragmentManager manager) {
        // A repeat call is ignored while any instance is shown.
        if (shown)
            return;
        super.show(manager, TAG);
        shown = true;
    }

    public void setInterface(QuizUnSubscribeInterface quizSubscribeInterface) {
        this.quizSubscribeInterface = quizSubscribeInterface;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reset before the superclass call, so the dialog can be shown again once it closes.
        shown = false;
        super.onDismiss(dialog);
    }

    @Override
    protected void setUp(View view) {
        message.setText(getString(R.string.quiz_unsubscribe_content));
        title.setText(getString(R.string.quiz_unsubscribe_confirmer));
    }

    @OnClick(R.id.layout_back)
    public void cancelRequest() {
        // Cancelling sends no callback; the caller learns only that the dialog closed.
        dismiss();
    }

    @OnClick(R.id.layout_Submit)
    public void confirmRequest() {
        // The dialog is dismissed before the callback runs, so the callback never finds this
        // dialog counted as shown.
        dismiss();
        if (quizSubscribeInterface != null)
            quizSubscribeInterface.onConfirmUnSubscribe();
    }

    @OnClick(R.id.ivClose)
    public void onCloseImageClicked() {
        dismiss();
    }
}
