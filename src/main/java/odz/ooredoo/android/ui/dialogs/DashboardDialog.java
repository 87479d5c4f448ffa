/*
 * A dialog that shows a result or a confirmation for a purchase or transfer. The factories put the
 * message, the success flag, the token and an optional fromNotifications flag into the arguments,
 * and onCreate reads them back into fields. setUp then picks the title, the status icon and which
 * button layout shows, based on the token and the success flag. The click handlers dismiss the
 * dialog and forward the user's choice to the DashboardPurchaseInterface given through
 * setInterface. A static shown flag, set by show(FragmentManager) and cleared in onDismiss, lets
 * at most one instance be shown through that method at a time.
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

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseDialog;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.dashboard.DashboardFragment;
import odz.ooredoo.android.ui.dashboard.DashboardPurchaseInterface;
import odz.ooredoo.android.ui.fofaitsinternet.ForfaitsInternetFragment;

import org.json.JSONException;

public class DashboardDialog extends BaseDialog {

    private static final String TAG = "SuccessFailureDialog";
    /**
     * Static, so it is shared by every DashboardDialog instance, not held per dialog. Calls to the
     * inherited show(manager, tag) bypass this guard and do not set it.
     */
    private static boolean shown = false;

    /**
     * Stays "" only when there are no arguments. Bundle.getString returns null for a missing key,
     * so after onCreate this can be null, which is why setUp null-checks it before comparing.
     */
    private String messageContent = "";
    private String token;

    private boolean isSuccess = false;
    private boolean fromNotifications = false;

    @BindView(R.id.tvTitle)
    CustomFontTextView tvTitle;
    @BindView(R.id.tvMessage)
    CustomFontTextView tvMessage;
    @BindView(R.id.tvMessage_ktm)
    CustomFontTextView tvMessageKTM;
    @BindView(R.id.ivClose)
    ImageButton imgClose;
    @BindView(R.id.ivStatus)
    ImageView imgStatus;
    @BindView(R.id.layout_confirm)
    RelativeLayout confirmLayout;
    @BindView(R.id.layout_confirm_3buttons)
    RelativeLayout confirmLayout3Buttons;
    private DashboardPurchaseInterface languageInterface;

    /**
     * Leaves fromNotifications out of the bundle, so onCreate reads it as false and neither close
     * nor cancel calls logCancelEvent.
     */
    public static DashboardDialog newInstance(final String msgContent, final boolean isSuccess, final String token) {
        DashboardDialog dashboardDialog = new DashboardDialog();
        Bundle bundle = new Bundle();
        bundle.putString("message_content", msgContent);
        bundle.putBoolean("isSuccess", isSuccess);
        bundle.putString("token", token);
        dashboardDialog.setArguments(bundle);
        return dashboardDialog;
    }
    /**
     * Passing fromNotifications as true makes both the close button and the back buttons report
     * logCancelEvent after dismissing.
     */
    public static DashboardDialog newInstance(final String msgContent, final boolean isSuccess, final String token, final boolean fromNotifications) {
        DashboardDialog dashboardDialog = new DashboardDialog();
        Bundle bundle = new Bundle();
        bundle.putString("message_content", msgContent);
        bundle.putBoolean("isSuccess", isSuccess);
        bundle.putString("token", token);
        bundle.putBoolean("fromNotifications", fromNotifications);
        dashboardDialog.setArguments(bundle);
        return dashboardDialog;
    }

    @Override
    public void onDetach() {
        // Dropped on detach, so the close, cancel and confirm handlers skip their callbacks
        // until a new setInterface call.
        languageInterface = null;
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When arguments exist, Bundle.getBoolean returns false for any flag that was not put, so
        // a missing isSuccess reads as a failure.
        if (getArguments() != null) {
            messageContent = getArguments().getString("message_content");
            token = getArguments().getString("token");
            isSuccess = getArguments().getBoolean("isSuccess");
            fromNotifications = getArguments().getBoolean("fromNotifications");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.success_failure_dialog, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection and view binding run only when an activity component is available; without
        // one, the bound view fields stay null.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }

        return view;
    }

    public void show(FragmentManager manager) {
        // Returns silently while another instance is showing, so a second request made before
        // dismissal is dropped rather than queued.
        if (shown)
            return;
        super.show(manager, "SuccessFailureDialog");
        shown = true;
    }

    @Override
    protected void setUp(View view) {
        // These steps are ordered: the generic success styling comes first and any later token
        // block overrides it. For example, success with token "terms" first sets successfuly_done,
        // then the terms block replaces it with terms_condition_header and hides the icon.
        tvMessage.setText(messageContent);
        if (isSuccess) {
            imgStatus.setImageResource(R.drawable.new_done);
            tvTitle.setText(R.string.successfuly_done);
        }

        // Compares against a string resource, so the match follows the current locale's text for
        // registration_terms.
        if (messageContent != null && messageContent
                .equalsIgnoreCase(getContext().getResources().getString(R.string.registration_terms))) {
            tvTitle.setText(R.string.terms_condition_header_register);
            imgStatus.setImageResource(R.drawable.new_done);
        }
        // On success, this and the similar Credit_Transfer, Internet_Transfer, Forfaits_Internet
        // and Nojoum_tRANSFER blocks hide the two-button confirm layout, show the icon and turn
        // the title green. On failure they show the two buttons, hide the icon and title the
        // dialog after the offer. Token matching ignores case.
        if (token.equalsIgnoreCase("appeles")||token.equalsIgnoreCase("appeles2")) {
            if (isSuccess) {
                confirmLayout.setVisibility(View.GONE);
                imgStatus.setVisibility(View.VISIBLE);
                tvTitle.setText(R.string.successfuly_done);
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.green_700));
            } else {
                confirmLayout.setVisibility(View.VISIBLE);
                imgStatus.setVisibility(View.GONE);
                tvTitle.setText(R.string.menu_internet);
            }
        }

        if (token.equalsIgnoreCase("Credit_Transfer")) {
            if (isSuccess) {
                confirmLayout.setVisibility(View.GONE);
                imgStatus.setVisibility(View.VISIBLE);
                tvTitle.setText(R.string.successfuly_done);
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.green_700));
            } else {
                confirmLayout.setVisibility(View.VISIBLE);
                imgStatus.setVisibility(View.GONE);
                tvTitle.setText(R.string.transfert_cr_dit);
            }
        }

        if (token.equalsIgnoreCase("Internet_Transfer")) {
            if (isSuccess) {
                confirmLayout.setVisibility(View.GONE);
                imgStatus.setVisibility(View.VISIBLE);
                tvTitle.setText(R.string.successfuly_done);
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.green_700));
            } else {
                confirmLayout.setVisibility(View.VISIBLE);
                imgStatus.setVisibility(View.GONE);
                tvTitle.setText(R.string.transfert_internet);
            }
        }
        // Only the title and icon change here; the visibility of the confirm layouts is left as
        // the layout defines it.
        if (token.equalsIgnoreCase("terms")) {
            tvTitle.setText(R.string.terms_condition_header);
            imgStatus.setVisibility(View.GONE);
        }
        if (token.equalsIgnoreCase("Forfaits_Internet")) {
            if (isSuccess) {
                confirmLayout.setVisibility(View.GONE);
                imgStatus.setVisibility(View.VISIBLE);
                tvTitle.setText(R.string.successfuly_done);
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.green_700));
            } else {
                confirmLayout.setVisibility(View.VISIBLE);
                imgStatus.setVisibility(View.GONE);
                tvTitle.setText(R.string.menu_internet);
            }
        }

        if (token.equalsIgnoreCase("Nojoum_tRANSFER")) {
            if (isSuccess) {
                confirmLayout.setVisibility(View.GONE);
                imgStatus.setVisibility(View.VISIBLE);
                tvTitle.setText(R.string.successfuly_done);
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.green_700));
            } else {
                confirmLayout.setVisibility(View.VISIBLE);
                imgStatus.setVisibility(View.GONE);
                tvTitle.setText(R.string.menu_nojoom);

            }
        }
        // Unlike the other tokens, a failure here shows the three-button layout, which adds the
        // submit_dahbia choice, and leaves confirmLayout as the layout defines it.
        if (token.equalsIgnoreCase("KTM Internet_100") ||
                token.equalsIgnoreCase("KTM Internet_1000") ||
                token.equalsIgnoreCase("KTM Internet_400")) {
            if (isSuccess) {
                confirmLayout.setVisibility(View.GONE);
                imgStatus.setVisibility(View.VISIBLE);
                tvTitle.setText(R.string.successfuly_done);
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.green_700));
            } else {
                // the message is split at its first line break across the two message views
                tvMessage.setText(messageContent.substring(0, messageContent.indexOf("\n") - 2));
                // Continuing the example, substring(8) gives "More", everything after the first
                // break.
                tvMessageKTM.setText(messageContent.substring(messageContent.indexOf("\n") + 1));
                confirmLayout3Buttons.setVisibility(View.VISIBLE);
                imgStatus.setVisibility(View.GONE);
                // Any of the three tokens that is not 1000 or 400 falls through to the 100 title.
                if (token.equalsIgnoreCase("KTM Internet_1000")) {
                    tvTitle.setText(R.string.ktm_1000_title);
                } else if (token.equalsIgnoreCase("KTM Internet_400")) {
                    tvTitle.setText(R.string.ktm_400_title);
                } else {
                    tvTitle.setText(R.string.ktm_100_title);
                }

            }
        }
    }

    /**
     * With no interface set, every button still dismisses the dialog but notifies nothing, since
     * each callback is guarded by a null or instanceof check.
     */
    public void setInterface(DashboardPurchaseInterface languageInterface) {
        this.languageInterface = languageInterface;
    }

    @OnClick(R.id.ivClose)
    public void onCloseImageClicked() {
        // Dismisses before notifying. reloadDashboard fires only after a success on the appeles,
        // appeles2 or Forfaits_Internet tokens, not on the transfer tokens.
        dismiss();
        if(isSuccess){
            if(token.equalsIgnoreCase("appeles")||
                    token.equalsIgnoreCase("Forfaits_Internet")||
                    token.equalsIgnoreCase("appeles2")){
                if (languageInterface != null)
                    languageInterface.reloadDashboard();
            }
        }
        if(fromNotifications){
            // logCancelEvent is declared to throw JSONException. It is caught and printed here, so
            // a logging failure does not stop the close.
            try {
                if (languageInterface != null)
                    languageInterface.logCancelEvent();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, including those from the buttons, and clears the shared guard
        // so the next show(FragmentManager) works.
        shown = false;
        super.onDismiss(dialog);
    }

    @OnClick({R.id.layout_back,R.id.layout_back_3buttons})
    public void cancelRequest() {
        dismiss();
        if(fromNotifications){
            try {
                if (languageInterface != null)
                    languageInterface.logCancelEvent();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.layout_Submit,R.id.layout_Submit_3buttons})
    public void confirmRequest() {
        if (token.equalsIgnoreCase("appeles")) {
            if (languageInterface != null)
                languageInterface.onVoiceBundlePurchase();
        }else if (token.equalsIgnoreCase("Forfaits_Internet")) {
            if (languageInterface != null)
                languageInterface.onInternetBundlePurchase();
        }else if (token.equalsIgnoreCase("appeles2")) {

            if (languageInterface != null)
                languageInterface.onVoiceMixedBundlePurchase();
        }else if (token.equalsIgnoreCase("KTM Internet_100")) {
            // KTM tokens pick the callback by the listener's concrete type:
            // ForfaitsInternetFragment buys internet, DashboardFragment buys the mixed voice
            // bundle. Any other type, or null, triggers nothing.
            if(languageInterface instanceof ForfaitsInternetFragment){
                languageInterface.onInternetBundlePurchase();
            }else if(languageInterface instanceof DashboardFragment){
                languageInterface.onVoiceMixedBundlePurchase();
            }
        }else if (token.equalsIgnoreCase("KTM Internet_400")) {
            if(languageInterface instanceof ForfaitsInternetFragment){
                languageInterface.onInternetBundlePurchase();
            }else if(languageInterface instanceof DashboardFragment){
                languageInterface.onVoiceMixedBundlePurchase();
            }
        }else if (token.equalsIgnoreCase("KTM Internet_1000")) {
            if(languageInterface instanceof ForfaitsInternetFragment){
                languageInterface.onInternetBundlePurchase();
            }else if(languageInterface instanceof DashboardFragment){
                languageInterface.onVoiceMixedBundlePurchase();
            }
        }
        dismiss();
    }
    @OnClick({R.id.layout_Submit_dahbia})
    public void confirmDahbiaRequest() {
        if (token.equalsIgnoreCase("KTM Internet_100")) {
            if (languageInterface != null)
                languageInterface.showDahbiaScreen();
        }else if (token.equalsIgnoreCase("KTM Internet_400")) {
            if (languageInterface != null)
                languageInterface.showDahbiaScreen();
        }else if (token.equalsIgnoreCase("KTM Internet_1000")) {
            if (languageInterface != null)
                languageInterface.showDahbiaScreen();
        }
        dismiss();
    }
}
