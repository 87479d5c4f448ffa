/*
 * Shows a full-screen dialog whose message and title come from the quiz-unsubscribe string
 * resources, with a cancel button, a submit button and a close icon. onCreateView inflates the
 * shared xfile_active_dialog layout, injects dependencies, binds the views and calls setUp, which
 * fills in the texts and hides the image. A static shown flag is set by show and cleared in
 * onDismiss, so a second copy cannot be shown while one is up. Only submit reports back, through
 * the listener passed to setInterface; cancel and close just dismiss.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public class XFileQuizUnSubscribtionDialog extends BaseDialog {

    private static final String TAG = "XFileQuizUnSubscribtionDialog";
    /**
     * This flag is static, so every instance of this class shares it. While any instance is
     * showing, calling show on another returns without doing anything.
     */
    private static boolean shown = false;
    @BindView(R.id.content)
    XfileCustomFontTextViewSans message;
    @BindView(R.id.title)
    XfileCustomFontTextView title;
    @BindView(R.id.imgDialog)
    ImageView img;


    QuizUnSubscribeInterface quizSubscribeInterface;

    public static XFileQuizUnSubscribtionDialog newInstance(String t) {
        XFileQuizUnSubscribtionDialog fragment = new XFileQuizUnSubscribtionDialog();
        Bundle b = new Bundle();
        b.putString("title", t);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Setting MATCH_PARENT in both directions stretches the dialog window over the whole
        // screen. This is done in onStart, after the dialog and its window have been created.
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
    public XFileQuizUnSubscribtionDialog() {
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
        // The flag is cleared before super, so a dismissal by any route, not only the three
        // buttons, lets the next show go through.
        shown = false;
        super.onDismiss(dialog);
    }


    @Override
    protected void setUp(View view) {
        message.setText(getString(R.string.quiz_unsubscribe_content));
        title.setText(getString(R.string.quiz_unsubscribe_confirmer));
        // The shared layout has an image slot; GONE hides it entirely, so it takes up no space.
        img.setVisibility(View.GONE);
    }

    @OnClick(R.id.layout_cancel)
    public void CANCELRequest() {
        dismiss();
    }

    @OnClick(R.id.layout_Submit)
    public void confirmRequest() {
        // The callback runs after dismiss, and is skipped if no listener is set (e.g. after the
        // dialog was recreated).
        dismiss();
        if (quizSubscribeInterface != null)
            quizSubscribeInterface.onConfirmUnSubscribe();
    }

    @OnClick(R.id.closeIcon)
    public void onCloseIconClicked() {
        dismiss();
    }


}
