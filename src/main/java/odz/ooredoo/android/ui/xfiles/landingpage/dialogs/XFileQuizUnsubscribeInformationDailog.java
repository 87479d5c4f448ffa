/*
 * Shows a full-screen information dialog on the same xfile_active_dialog layout as the unsubscribe
 * confirmation. Its texts come from the quiz-unsubscribe information strings, the image and cancel
 * layout are hidden, and the submit label is replaced. onCreateView injects, binds and then calls
 * setUp to apply these changes. A static shown flag, set by show and cleared in onDismiss, stops a
 * second copy from opening while one is visible. Submit and the close icon each dismiss and then
 * notify the listener given to setInterface; CANCELRequest only dismisses.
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
import odz.ooredoo.android.ui.quiz_settings.QuizUnSubscribeInterface;

public class XFileQuizUnsubscribeInformationDailog extends BaseDialog {

    private static final String TAG = "XFileQuizUnSubscribtionInfoDialog";
    /**
     * This flag is static and separate from the one in XFileQuizUnSubscribtionDialog. This dialog
     * and the confirmation dialog can therefore be up at the same time, but two copies of this one
     * cannot.
     */
    private static boolean shown = false;
    @BindView(R.id.content)
    XfileCustomFontTextViewSans message;
    @BindView(R.id.title)
    XfileCustomFontTextView title;
    @BindView(R.id.imgDialog)
    ImageView img;


    /**
     * Bound so that setUp can hide it; the same view also carries the CANCELRequest click handler.
     */
    @BindView(R.id.layout_cancel)
    RelativeLayout relativeCancel;
    @BindView(R.id.txt_register)
    XfileCustomFontTextView txtConfirm;

    QuizUnSubscribeInterface quizSubscribeInterface;

    public static XFileQuizUnsubscribeInformationDailog newInstance(String t) {
        XFileQuizUnsubscribeInformationDailog fragment = new XFileQuizUnsubscribeInformationDailog();
        Bundle b = new Bundle();
        b.putString("title", t);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Stretches the window to the full screen in both directions once the dialog exists.
        if (dialog != null)
            dialog.getWindow().
                    setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Empty-arg constructor is always required for a Fragment.
     * Do not add an argument to it!
     */
    public XFileQuizUnsubscribeInformationDailog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.xfile_active_dialog, container, false);
        ActivityComponent activityComponent = getActivityComponent();

        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, mRootView));

        }
        setUp(mRootView);
        return mRootView;
    }

    public void show(FragmentManager fragmentManager) {
        if (shown) return;
        super.show(fragmentManager, TAG);
        shown = true;
    }

    public void setInterface(QuizUnSubscribeInterface quizSubscribeInterface) {
        this.quizSubscribeInterface = quizSubscribeInterface;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cleared before super, so every dismissal, not only the button paths, lets show work
        // again.
        shown = false;
        super.onDismiss(dialog);
    }


    @Override
    protected void setUp(View view) {
        message.setText(getString(R.string.quiz_unsubscribe_information_content));
        title.setText(getString(R.string.quiz_unsubscribe_information_title));
        img.setVisibility(View.GONE);
        // With the cancel layout hidden, submit and the close icon are the only on-screen buttons
        // left, and both of them notify the listener.
        relativeCancel.setVisibility(View.GONE);
        txtConfirm.setText(getString(R.string.d_accorede));
    }

    @OnClick(R.id.layout_cancel)
    public void CANCELRequest() {
        dismiss();
    }

    /**
     * Both confirm and close notify the listener, so the caller sees the same dismissal event
     * either way; with no listener set (e.g. after the dialog was recreated) they only dismiss.
     */
    @OnClick(R.id.layout_Submit)
    public void confirmRequest() {
        // Dismiss runs first, so the listener is notified only after the dismissal has been
        // requested.
        dismiss();
        if (quizSubscribeInterface != null)
            quizSubscribeInterface.onInformationUnsubcrbeDismissed();
    }

    @OnClick(R.id.closeIcon)
    public void onCloseIconClicked() {
        dismiss();
        if (quizSubscribeInterface != null)
            quizSubscribeInterface.onInformationUnsubcrbeDismissed();
    }


}
