/*
 * Shows a one-button result dialog for registration. newInstance packs a message, a success flag
 * and a token into fragment arguments, onCreate reads them back, and setUp fills the message,
 * title and icon from them. Tapping the close icon dismisses the dialog and, depending on the
 * token, asks the registration callback to go on to confirmation or back to login. A static shown
 * flag, set by show and cleared in onDismiss, stops a second RegisterDialog from being shown while
 * one is open.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseDialog;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.register.RegisterInterface;

public class RegisterDialog extends BaseDialog {
    private static final String TAG = "RegisterDialog";

    @BindView(R.id.tvMessage)
    CustomFontTextView tvMessage;

    @BindView(R.id.tvTitle)
    CustomFontTextView tvTitle;

    @BindView(R.id.ivClose)
    ImageButton imgClose;

    @BindView(R.id.ivStatus)
    ImageView imgStatus;

    private String messageContent = "";
    private RegisterInterface registerInterface;

    /**
     * Static, so one flag is shared by every RegisterDialog instance rather than kept per dialog;
     * show returns early while it is true, and only onDismiss sets it back to false.
     */
    private static boolean shown;
    /**
     * Chooses what the close icon does after dismissing. "confirm" and "alreadyRegistered" are
     * compared ignoring case; any other value only dismisses.
     */
    private String token;

    @BindView(R.id.layout_confirm)
    RelativeLayout confirmLayout;

    private boolean isSuccess;

    /**
     * Values travel in the arguments Bundle rather than in fields, because the fragment framework
     * keeps arguments when it recreates the fragment and onCreate reads them again.
     */
    public static RegisterDialog newInstance(final String messageContent, final boolean isSuccess, String token) {
        RegisterDialog dialogFragment = new RegisterDialog();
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
                R.layout.success_failure_dialog, container, false);
        // Initialise views
        ActivityComponent activityComponent = getActivityComponent();
        // Injection and view binding happen only when an activity component is available; without
        // one the @BindView fields stay null.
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

    @Override
    protected void setUp(View view) {
        tvMessage.setText(messageContent);
        // When the flag is false, this method leaves the icon and title unchanged.
        if (isSuccess) {
            imgStatus.setImageResource(R.drawable.new_done);
            tvTitle.setText(R.string.successfuly_done);
        }
        // This check runs after the success branch, so a terms message overrides the title even
        // when isSuccess is true. The match is a case-insensitive comparison with the localized
        // registration_terms string.
        if (messageContent != null && messageContent.equalsIgnoreCase(getContext().getResources().getString(R.string.registration_terms))) {
            tvTitle.setText(R.string.terms_condition_header_register);
            imgStatus.setImageResource(R.drawable.new_done);
        }
    }

    @OnClick(R.id.ivClose)
    public void onCloseImageClicked() {
        // Dismissal comes before the token check, so the callback runs while this dialog is
        // already closing. For example, token "Confirm" matches "confirm" and calls goToConfirm,
        // and "alreadyRegistered" calls backToLogin.
        dismiss();
        if (token.equalsIgnoreCase("confirm")) {
            if (registerInterface != null) {
                registerInterface.goToConfirm();
            } else {
                dismiss();
            }

        } else if (token.equalsIgnoreCase("alreadyRegistered")) {
            if (registerInterface != null)
                registerInterface.backToLogin();
        }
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

    public void setInterface(final RegisterInterface registerInterface) {
        this.registerInterface = registerInterface;
    }
}
