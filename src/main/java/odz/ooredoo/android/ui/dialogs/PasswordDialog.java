/*
 * Shows a dialog that asks the user to re-enter a password and reports whether it matches a stored
 * hash. Callers open it through show(FragmentManager), which uses a static flag so only one copy
 * appears at a time until onDismiss clears it. The submit handler dismisses the dialog first. It
 * then hashes the trimmed input with CommonUtils.passwordHash, compares the result with the "pwd"
 * preference, and passes true or false to the host's LanguageInterface.
 */
package odz.ooredoo.android.ui.dialogs;

import android.content.Context;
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
import odz.ooredoo.android.ui.custom.CustomFontEdit;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.maindashboard.LanguageInterface;
import odz.ooredoo.android.ui.ooredoo_register.RegistrationActivity;
import odz.ooredoo.android.ui.ooredoo_register.RegistrationListener;
import odz.ooredoo.android.utils.CommonUtils;

public class PasswordDialog extends BaseDialog {
    private static final String TAG = "PasswordDialog";
    @BindView(R.id.etText)
    CustomFontEdit etText;
    private RegistrationListener listener;
    private String messageContent = "";
    private String token;
    private LanguageInterface languageInterface;
    /**
     * Static, so it is shared by every instance; show sets it and onDismiss clears it.
     */
    private static boolean shown;
    private boolean isSuccess;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Which callback gets set depends on the host activity type: a RegistrationActivity sets
        // listener, a DashboardActivity sets languageInterface.
        if (context instanceof RegistrationActivity) {
            listener = (RegistrationListener) context;
        } else if (context instanceof DashboardActivity) {
            languageInterface = (LanguageInterface) context;
        }
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    public static PasswordDialog newInstance() {
        PasswordDialog fragment = new PasswordDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.password_dialog, container, false);

        ActivityComponent component = getActivityComponent();
        // Injection and view binding happen only when a component is available; otherwise etText
        // stays unbound.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    public void show(FragmentManager manager) {

        // Returns without showing a second copy while one is already on screen.
        if (shown)
            return;
        super.show(manager, TAG);
        shown = true;
    }

    @Override
    protected void setUp(View view) {

    }

    @OnClick(R.id.ivClose)
    public void onCloseImageClicked() {
        dismiss();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Resets the guard so the next show call works, whether the dialog was closed by the close
        // icon, back or submit.
        shown = false;
        super.onDismiss(dialog);
    }

    @OnClick(R.id.layout_back)
    public void cancelRequest() {
        dismiss();
    }

    @OnClick(R.id.layout_Submit)
    public void confirmRequest() {
        dismiss();

        // Leading and trailing spaces are trimmed before hashing, and the match is made on hashes,
        // not plain text.
        if (CommonUtils.passwordHash(etText.getText().toString().trim()).equals(CommonUtils.getPreference(getContext(), "pwd"))) {
            languageInterface.onConfirmPassword(true);
        } else {
            languageInterface.onConfirmPassword(false);

        }
    }

}
