/*
 * Shows a sponsoring prompt using the number_dialog layout. newInstance stores a message, a
 * success flag and a token in fragment arguments, onCreate restores them, and setUp writes the
 * message and the sponsoring title. The token sets the opening state: "confirm1" hides the ask
 * buttons and shows the OK button, and any other token leaves the ask layout as inflated. Close,
 * back, OK and Submit all dismiss, and only Submit may notify the sponsoring listener. A static
 * shown flag, set in show and cleared in onDismiss, blocks a second instance while one is open.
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

public class SponsorAskDialog extends BaseDialog {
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
    private SponsoringInterface listener;

    /**
     * Static, so it is shared by all SponsorAskDialog instances. It is true from a successful show
     * until onDismiss runs.
     */
    private static boolean shown;
    /**
     * Read by setUp to choose the opening button group and by confirmRequest to decide whether to
     * notify the listener.
     */
    private String token;

    @BindView(R.id.layout_confirm)
    RelativeLayout confirmLayout;

    private boolean isSuccess;

    public static SponsorAskDialog newInstance(final String messageContent, final boolean isSuccess, String token) {
        SponsorAskDialog dialogFragment = new SponsorAskDialog();
        Bundle args = new Bundle();
        args.putString("message_content", messageContent);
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
        // Views are bound only when an activity component exists; otherwise the @BindView fields
        // stay null.
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, rootView));
        }
        return rootView;
    }

    /**
     * The early return relies on the class-wide shown flag, not on looking up the "SponsorDialog"
     * tag in the manager.
     */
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
        // The comparison ignores case, so "CONFIRM1" also switches to the OK-only state. askLayout
        // is hidden and layout_ok shown together, so the OK group takes the place of the ask
        // group.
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
    }

    /**
     * The listener is only called for "confirm", and only when it is set; other tokens just
     * close the dialog.
     */
    @OnClick(R.id.layout_Submit)
    public void confirmRequest() {
        // Dismissal happens before the token check, so the listener opens its confirm dialog while
        // this one is already closing.
        dismiss();
        if (token.equalsIgnoreCase("confirm")) {
            if (listener != null)
                listener.openConfirmDialog();
        }
    }
}
