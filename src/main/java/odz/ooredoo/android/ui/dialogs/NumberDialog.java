/*
 * Shows a favourite-numbers confirmation dialog whose message, success flag and token arrive
 * through newInstance, travel in the fragment arguments and are read back in onCreate. onAttach
 * keeps the host activity either as a RegistrationListener or as a LanguageInterface, depending on
 * the host's class. The token drives two decisions: whether setUp hides the confirm area, and
 * which LanguageInterface callback confirmRequest makes. A static shown flag is set in show and
 * cleared in onDismiss, so only one NumberDialog can be on screen at a time across all instances.
 */
package odz.ooredoo.android.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseDialog;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.maindashboard.LanguageInterface;
import odz.ooredoo.android.ui.ooredoo_register.RegistrationActivity;
import odz.ooredoo.android.ui.ooredoo_register.RegistrationListener;

public class NumberDialog extends BaseDialog {
    private static final String TAG = "SuccessFailureDialog";
    /**
     * Static, so it is shared by every NumberDialog instance; it is true from
     * show(FragmentManager) until onDismiss and blocks a second dialog from stacking.
     */
    private static boolean shown;
    @BindView(R.id.layout_confirm)
    RelativeLayout confirmLayout;
    @BindView(R.id.ivClose)
    ImageButton imgClose;
    @BindView(R.id.ivStatus)
    ImageView imgStatus;
    @BindView(R.id.tvMessage)
    CustomFontTextView tvMessage;
    @BindView(R.id.tvTitle)
    CustomFontTextView tvTitle;
    private RegistrationListener listener;
    private String messageContent = "";
    private String token;
    private boolean isSuccess;
    private LanguageInterface languageInterface;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only one of the two host types gets wired, and for any other host both fields stay null;
        // confirmRequest calls languageInterface, which is assigned only here when the host is a
        // DashboardActivity.
        if (context instanceof RegistrationActivity) {
            listener = (RegistrationListener) context;
        } else if (context instanceof DashboardActivity) {
            languageInterface = (LanguageInterface) context;
        }
    }

    @Override
    public void onDetach() {
        // Clears the listener reference so the dialog does not keep pointing at an activity it is
        // no longer attached to.
        listener = null;
        super.onDetach();
    }

    /**
     * Values go into the arguments Bundle, so the FragmentManager restores them when it recreates
     * the fragment; the keys must match those read in onCreate.
     */
    public static NumberDialog newInstance(String messageContent, boolean isSuccess, String token) {
        NumberDialog fragment = new NumberDialog();
        Bundle args = new Bundle();
        args.putString("message_content", messageContent);
        args.putBoolean("isSuccess", isSuccess);
        args.putString("token", token);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the defaults stay in place: an empty message, a null token and
        // isSuccess false.
        if (getArguments() != null) {
            messageContent = getArguments().getString("message_content");
            token = getArguments().getString("token");
            isSuccess = getArguments().getBoolean("isSuccess");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.number_dialog, container, false);

        // Binding happens only when an ActivityComponent is available; without one, the @BindView
        // fields stay null.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    public void show(FragmentManager manager) {

        // A call made while the flag is true returns without showing anything, so repeated
        // triggers open just one dialog.
        if (shown)
            return;
        super.show(manager, TAG);
        shown = true;
    }

    @Override
    protected void setUp(View view) {

        tvMessage.setText(messageContent);
        tvTitle.setText(R.string.numeros_favoris);

        // The match ignores case, so "paied" in any letter case hides the confirm layout.
        if (token.equalsIgnoreCase("paied")) {
            confirmLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ivClose)
    public void onCloseImageClicked() {
       dismiss();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reset before the superclass call so a later show() can open a dialog again.
        shown = false;
        super.onDismiss(dialog);
    }

    @OnClick(R.id.layout_back)
    public void cancelRequest() {
        dismiss();
    }

    @OnClick(R.id.layout_Submit)
    public void confirmRequest() {
        // Dismisses first, then notifies the host. A token equal to "modifiy" in any case calls
        // updateList; any other token, "paied" included, calls modifiyNumber.
        dismiss();

        if(token.equalsIgnoreCase("modifiy")){
            languageInterface.updateList();
        }else {
            languageInterface.modifiyNumber();
        }
    }

}
