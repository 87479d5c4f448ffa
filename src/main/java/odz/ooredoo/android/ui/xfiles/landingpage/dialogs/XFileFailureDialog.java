/*
 * Full-screen dialog that shows a message passed in at creation on the shared active-dialog
 * layout. It hides that layout's image and cancel row, so only the message and the confirm button
 * remain. The text travels in the arguments bundle, is read back in onCreate and is written to the
 * view in setUp. A static flag shared by every instance blocks a second show until onDismiss
 * clears it, and both the confirm button and the close icon just dismiss.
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
import odz.ooredoo.android.ui.custom.XfileCustomFontTextViewSans;

/**
 * Shows a failure message with a single button that closes it. Nothing opens it at present.
 */
public class XFileFailureDialog extends BaseDialog {
    private static final String TAG = "XFileFailureDialog";
    /**
     * Static, so it spans every instance in the process: after one dialog is shown, show() on
     * another instance returns early until the first is dismissed.
     */
    private static boolean shown;

    @BindView(R.id.content)
    XfileCustomFontTextViewSans message;
    @BindView(R.id.imgDialog)
    ImageView img;
    @BindView(R.id.layout_cancel)
    RelativeLayout relativeCancel;

    private String messageContent = "";

    public static XFileFailureDialog newInstance(String messageContent) {
        XFileFailureDialog fragment = new XFileFailureDialog();
        Bundle args = new Bundle();
        args.putString("message_content", messageContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null) {
            // Set in onStart because the dialog's window exists only once the dialog is built;
            // MATCH_PARENT both ways makes it fill the screen.
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reading the text from the arguments here, not keeping it from the factory call, lets
            // it survive the dialog being recreated from its bundle.
            messageContent = getArguments().getString("message_content");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xfile_active_dialog, container, false);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            // Views are bound only when an activity component exists; otherwise the bound fields
            // stay null.
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    public void show(FragmentManager fragmentManager) {
        if (shown) return;
        super.show(fragmentManager, TAG);
        shown = true;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cleared before the superclass handles the dismissal, so a later show() on any instance
        // is allowed again.
        shown = false;
        super.onDismiss(dialog);
    }

    @Override
    protected void setUp(View view) {
        message.setText(messageContent);
        img.setVisibility(View.GONE);
        relativeCancel.setVisibility(View.GONE);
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
