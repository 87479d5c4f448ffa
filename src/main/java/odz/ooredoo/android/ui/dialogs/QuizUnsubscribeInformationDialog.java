/*
 * Tells the subscriber that the quiz subscription has ended, on the shared quiz_subscribe_dialog
 * layout. setUp writes the title and message, hides the back area and relabels the submit text, so
 * confirm and close are the only ways out, and both notify the callback set through setInterface.
 * A static shown flag, set by show(FragmentManager) and cleared in onDismiss, allows one visible
 * instance at a time across all instances.
 */
package odz.ooredoo.android.ui.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
 * Tells the subscriber the quiz subscription has ended. Confirm and close both call
 * onInformationUnsubcrbeDismissed.
 */
public class QuizUnsubscribeInformationDialog extends BaseDialog {

    private static final String TAG = "QuizUnsubscribeInformationDialog";
    /**
     * Shared by all instances; while it is true, show(FragmentManager) does nothing.
     */
    private static boolean shown = false;
    @BindView(R.id.tvMessage)
    CustomFontTextView message;
    @BindView(R.id.tvTitle)
    CustomFontTextView title;
    /**
     * Hidden in setUp: only the confirm action and the close icon are left.
     */
    @BindView(R.id.layout_back)
    RelativeLayout relativeCancel;
    /**
     * Bound only so setUp can replace the submit label; it gets no listener of its own.
     */
    @BindView(R.id.txt_submit)
    CustomFontTextView txtConfirm;

    /**
     * Optional; when null, confirm and close only dismiss. It is not restored when the fragment is
     * recreated.
     */
    QuizUnSubscribeInterface quizSubscribeInterface;

    /**
     * Empty-arg constructor is always required for a Fragment.
     */
    public QuizUnsubscribeInformationDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.quiz_subscribe_dialog, container, false);

        ActivityComponent component = getActivityComponent();
        // Without an activity component nothing is bound, and the fields used in setUp stay null.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    public void show(FragmentManager manager) {
        // A repeat call while a dialog is visible is ignored, so the owner may call this again
        // without stacking copies.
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
        // Cleared first, whatever closed the dialog, so a later show succeeds.
        shown = false;
        super.onDismiss(dialog);
    }

    @Override
    protected void setUp(View view) {
        message.setText(getString(R.string.quiz_unsubscribe_information_content));
        title.setText(getString(R.string.quiz_unsubscribe_information_title));
        relativeCancel.setVisibility(View.GONE);
        // The submit area keeps its click handler; only its text changes.
        txtConfirm.setText(getString(R.string.d_accorede));
    }

    /**
     * Bound to the back area that setUp hides, so taps cannot reach it, and unlike confirm and
     * close it does not notify the callback.
     */
    @OnClick(R.id.layout_back)
    public void cancelRequest() {
        dismiss();
    }

    @OnClick(R.id.layout_Submit)
    public void confirmRequest() {
        // Dismisses first, then notifies, so the callback runs with this dialog already closing.
        dismiss();
        if (quizSubscribeInterface != null)
            quizSubscribeInterface.onInformationUnsubcrbeDismissed();
    }

    @OnClick(R.id.ivClose)
    public void onCloseImageClicked() {
        dismiss();
        // Close reports the same event as confirm, so the owner handles either way out with one
        // method.
        if (quizSubscribeInterface != null)
            quizSubscribeInterface.onInformationUnsubcrbeDismissed();
    }
}
