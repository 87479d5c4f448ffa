/*
 * Drives a two-step sponsoring dialog using the number_dialog layout. newInstance stores two
 * messages, a success flag and a token in fragment arguments; onCreate restores them, and setUp
 * shows the first message under the sponsoring title. Submit either finishes an "Add" action
 * through the listener or swaps in the second message and replaces the ask buttons with the OK
 * button. After that, OK dismisses and can pass control to the listener's confirm dialog. Close
 * and back only dismiss, and a static shown flag stops a second instance opening while one is up.
 */
package odz.ooredoo.android.ui.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseDialog;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.sponsoring.SponsoringInterface;

public class SponsorDialog extends BaseDialog {
    private static final String TAG = "SponsorDialog";

    @BindView(R.id.tvMessage)
    CustomFontTextView tvMessage;

    @BindView(R.id.tvTitle)
    CustomFontTextView tvTitle;

    @BindView(R.id.layout_ok)
    RelativeLayout layout_ok;

    @BindView(R.id.ivClose)
    ImageButton imgClose;

    @BindView(R.id.ivStatus)
    ImageView imgStatus;

    @BindView(R.id.askLayout)
    LinearLayout askLayout;

    private String messageContent = "";
    /**
     * Text for the second step, written to tvMessage only by confirmRequest when the token is not
     * "Add".
     */
    private String message2 = "";
    private SponsoringInterface listener;

    /**
     * Static, so it is shared across all SponsorDialog instances. show sets it and onDismiss
     * clears it.
     */
    private static boolean shown;
    private String token;

    @BindView(R.id.layout_confirm)
    RelativeLayout confirmLayout;

    private boolean isSuccess;

    public static SponsorDialog newInstance(final String messageContent, final String message2, final boolean isSuccess, String token) {
        SponsorDialog dialogFragment = new SponsorDialog();
        Bundle args = new Bundle();
        args.putString("message_content", messageContent);
        args.putString("message2", message2);
        args.putBoolean("isSuccess", isSuccess);
        args.putString("token", token);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            messageContent = getArguments().getString("message_content");
            message2 = getArguments().getString("message2");
            token = getArguments().getString("token");
            isSuccess = getArguments().getBoolean("isSuccess");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        final View rootView = inflater.inflate(
                R.layout.number_dialog, container, false);
        // Initialise views
        ActivityComponent activityComponent = getActivityComponent();
        // Injection and binding are skipped when no activity component is available, which leaves
        // the view fields null.
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, rootView));
        }
        return rootView;
    }

    public void show(final FragmentManager manager) {
        if (shown) {
            return;
        }
        super.show(manager, TAG);
        shown = true;
    }

    public void setInterface(final SponsoringInterface listener) {
        this.listener = listener;
    }

    @Override
    protected void setUp(View view) {
        tvMessage.setText(messageContent);
        tvTitle.setText(R.string.menu_sponsoring);
        // "confirm1" opens directly in the OK-button state, but it still shows the first message,
        // not message2.
        if (token.equalsIgnoreCase("confirm1")) {
            askLayout.setVisibility(View.GONE);
            layout_ok.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ivClose)
    public void onCloseImageClicked() {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        shown = false;
        super.onDismiss(dialog);
    }

    @OnClick(R.id.layout_back)
    public void cancelRequest() {
        dismiss();
    }

    @OnClick(R.id.layout_ok)
    public void onOkClicked() {
        dismiss();
        // With the token "confirm" the listener, when set, opens the confirm dialog.
        if (token.equalsIgnoreCase("confirm")) {
            if (listener != null)
                listener.openConfirmDialog();
        }
    }

    @OnClick(R.id.layout_Submit)
    public void confirmRequest() {
        // Example: token "add" calls addOoredooLink, if a listener is set, then dismisses. Token
        // "confirm" keeps the dialog open: message2 replaces the text, the ask group is hidden and
        // OK is shown. A later OK tap then dismisses and calls openConfirmDialog.
        if (token.equalsIgnoreCase("Add")) {
            if (listener != null)
                listener.addOoredooLink();
            // Dismissal follows the listener call, so the listener runs while the dialog is still
            // showing.
            dismiss();
        } else {
            // This branch does not dismiss; the same dialog moves on to its second step.
            tvMessage.setText(message2);
            askLayout.setVisibility(View.GONE);
            layout_ok.setVisibility(View.VISIBLE);
        }

    }
}
