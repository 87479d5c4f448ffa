/*
 * Full-screen dialog on the shared active-dialog layout that shows a fixed subscription title and
 * text from string resources; it takes no arguments and has no factory method. Cancel, confirm and
 * the close icon all only dismiss. A static flag shared by every instance keeps a second one from
 * showing until onDismiss clears it.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dialogs;

import android.app.Dialog;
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
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextViewSans;

/**
 * Tells the subscriber about the quiz subscription. Nothing opens it at present.
 */
public class XFileQuizSubscribtionDialog extends BaseDialog {

    private static final String TAG = "XFileQuizSubscribtionDialog";
    /**
     * Starts false; the only writers are show and onDismiss.
     */
    private static boolean shown = false;
    @BindView(R.id.content)
    XfileCustomFontTextViewSans message;
    @BindView(R.id.title)
    XfileCustomFontTextView title;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The window exists only once the dialog is built, which is why the size is set in
        // onStart.
        if (dialog != null)
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.xfile_active_dialog, container, false);
        ActivityComponent activityComponent = getActivityComponent();
        // Injection and view binding happen only with a component; without one, setUp would find
        // message and title null.
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, mRootView));
        }
        return mRootView;
    }

    public void show(FragmentManager fragmentManager) {
        if (shown) return;
        super.show(fragmentManager, TAG);
        shown = true;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        shown = false;
        super.onDismiss(dialog);
    }

    @Override
    protected void setUp(View view) {
        // Both texts come from resources, so the dialog reads nothing from its arguments.
        message.setText(getString(R.string.quiz_subscribe_content));
        title.setText(getString(R.string.quiz_subscribe_title));
    }

    @OnClick(R.id.layout_cancel)
    public void CANCELRequest() {
        dismiss();
    }

    @OnClick(R.id.layout_Submit)
    public void confirmRequest() {
        dismiss();
    }

    @OnClick(R.id.closeIcon)
    public void onCloseIconClicked() {
        dismiss();
    }
}
