/*
 * Shows a result or confirmation dialog whose title, icon and visible panels depend on a token
 * string and a success flag passed through newInstance, then sends button taps back to whichever
 * host activity attached it. onCreate copies the arguments into fields, onCreateView binds the
 * views, and setUp lays out the panels; the click handlers then read the same token to pick a host
 * callback. A static flag shared by every instance lets show display only one such dialog at a
 * time until it is dismissed.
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
import odz.ooredoo.android.ui.loginOtpConfirm.LoginOtpConfirmListener;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.maindashboard.LanguageInterface;
import odz.ooredoo.android.ui.ooredoo_login.LoginListener;
import odz.ooredoo.android.ui.ooredoo_login.OoredooLoginActivity;
import odz.ooredoo.android.ui.ooredoo_register.RegistrationActivity;
import odz.ooredoo.android.ui.ooredoo_register.RegistrationListener;
import odz.ooredoo.android.ui.registerconfirm.RegisterationConfirmationActivity;
import odz.ooredoo.android.ui.splash.SplashActivity;
import odz.ooredoo.android.ui.splash.SplashInterface;

public class SuccessFailureDialog extends BaseDialog {

    /**
     * Shared by all instances: show sets it and onDismiss clears it, so a show call while any
     * instance is still up does nothing; only show(FragmentManager) sets it.
     */
    private static boolean shown = false;

    private static final String TAG = "SuccessFailureDialog";
    @BindView(R.id.tvMessage)
    CustomFontTextView tvMessage;
    @BindView(R.id.tvTitle)
    CustomFontTextView tvTitle;

    @BindView(R.id.ivClose)
    ImageButton imgClose;
    @BindView(R.id.ivStatus)
    ImageView imgStatus;

    @BindView(R.id.layout_confirm)
    RelativeLayout confirmLayout;
    @BindView(R.id.layout_quiz)
    RelativeLayout quizLayout;

    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.layout_Submit)
    RelativeLayout layoutSubmit;

    @BindView(R.id.layout_update)
    RelativeLayout layoutUpdate;
    @BindView(R.id.layout_status)
    RelativeLayout layoutStatus;

    /**
     * onCreate replaces this with the argument value, which is null if newInstance was given null,
     * so setUp null-checks it before comparing.
     */
    private String messageContent = "";

    /**
     * Compared case-insensitively in setUp and every click handler, which call methods on it, so
     * it must be non-null; an empty token with success makes the close button send a registration
     * host back to login.
     */
    private String token;
    private boolean isSuccess;

    /**
     * Host callbacks: onAttach sets at most one of these, chosen by the host's class, and the
     * handlers pick one by token.
     */
    private RegistrationListener listener;
    private LoginListener loginListener;
    private LoginOtpConfirmListener loginOtpConfirmListener;
    private LanguageInterface languageInterface;
    private SplashInterface splashInterface;

    /**
     * Stores the three values in the fragment arguments under the keys onCreate reads back, so
     * they survive the fragment being recreated.
     */
    public static SuccessFailureDialog newInstance(String messageContent, boolean isSuccess, String token) {
        SuccessFailureDialog fragment = new SuccessFailureDialog();
        Bundle args = new Bundle();
        args.putString("message_content", messageContent);
        args.putBoolean("isSuccess", isSuccess);
        args.putString("token", token);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checks run in order and the first match wins; the confirmation activity is cast to
        // LoginListener, so it must implement that interface or the cast throws
        // ClassCastException.
        if (context instanceof RegistrationActivity) {
            listener = (RegistrationListener) context;
        } else if(context instanceof DashboardActivity){
            languageInterface = (LanguageInterface) context;
        } else if(context instanceof OoredooLoginActivity){
            loginListener = (LoginListener) context;
        } else if(context instanceof RegisterationConfirmationActivity){
            loginListener = (LoginListener) context;
        }else if(context instanceof LoginOtpConfirmListener){
            loginOtpConfirmListener = (LoginOtpConfirmListener) context;
        }else if(context instanceof SplashActivity){
            splashInterface = (SplashInterface) context;
        }

    }

    @Override
    public void onDetach() {
        // Drops the registration, dashboard and login callbacks so the dialog no longer holds the
        // detached activity through them.
        listener = null;
        languageInterface = null;
        loginListener = null;

        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: empty message, null token and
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
        View view = inflater.inflate(R.layout.success_failure_dialog, container, false);
        ActivityComponent activityComponent = getActivityComponent();
        // Injection and view binding are skipped when no activity component is available, leaving
        // the @BindView fields unset.
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }


    public void show(FragmentManager manager) {
        // Calling show twice in a row displays one dialog; after it is dismissed, onDismiss clears
        // the flag and show works again.
        if (shown)
            return;
        super.show(manager, TAG);
        shown = true;
    }

    @Override
    protected void setUp(View view) {
        // Later steps overwrite what earlier ones set: first the generic success icon and title,
        // then the registration-terms override, then the token blocks. The token blocks test
        // distinct tokens, so at most one of them runs.
        tvMessage.setText(messageContent);
        if (isSuccess) {
            imgStatus.setImageResource(R.drawable.new_done);
            tvTitle.setText(R.string.successfuly_done);
        }

        // Message is the registration terms text
        if(messageContent != null && messageContent.equalsIgnoreCase(getContext().getResources().getString(R.string.registration_terms))){
            tvTitle.setText(R.string.terms_condition_header_register);
            imgStatus.setImageResource(R.drawable.new_done);
        }


        // Handle Appeles
        if (token.equalsIgnoreCase("appeles") || token.equalsIgnoreCase("appeles2")) {
            // Same pattern for the transfer-style tokens below: success hides the confirm panel,
            // shows the icon and turns the title green; failure shows the Back/Submit panel titled
            // with the service name.
            if (isSuccess) {
                confirmLayout.setVisibility(View.GONE);
                imgStatus.setVisibility(View.VISIBLE);
                tvTitle.setText(R.string.successfuly_done);
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.green_700));
            } else {
                confirmLayout.setVisibility(View.VISIBLE);
                imgStatus.setVisibility(View.GONE);
                tvTitle.setText(R.string.menu_voice);
            }
        }

        // Handel Credit transfer
        if (token.equalsIgnoreCase("Credit_Transfer")) {
            // With isSuccess false the confirm panel appears with title transfert_cr_dit, and
            // Submit then calls languageInterface.onTransferCredit().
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

        // Handle Internet Transfer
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

        // Terms and conditions
        if(token.equalsIgnoreCase("terms")){
            // Hides only the status icon; the confirm panel keeps the visibility the layout gives
            // it.
            tvTitle.setText(R.string.terms_condition_header);
            imgStatus.setVisibility(View.GONE);
        }

        // Handle Forfaits Internet
        if (token.equalsIgnoreCase("Forfaits_Internet")) {
            // confirmRequest has no case for this token, so on failure Submit only dismisses.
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


        // Handle Nojoum Transfer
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

        // Quiz
        if(token.equalsIgnoreCase("Quiz_Game")){

            // On success the quiz panel replaces the confirm panel.
            if(isSuccess){
                if (isSuccess) {
                    confirmLayout.setVisibility(View.GONE);
                    quizLayout.setVisibility(View.VISIBLE);
                    imgStatus.setVisibility(View.VISIBLE);
                    tvTitle.setText(R.string.successfuly_done);
                    tvTitle.setTextColor(getContext().getResources().getColor(R.color.green_700));
                } else {
                    quizLayout.setVisibility(View.VISIBLE);
                    confirmLayout.setVisibility(View.GONE);
                    imgStatus.setVisibility(View.GONE);
                    tvTitle.setText(R.string.menu_nojoom);
                }
            }

        }

        // Leaves only the message visible by hiding the icon and the confirm panel.
        if(token.equalsIgnoreCase("QuizWelcomeBack")){
            imgStatus.setVisibility(View.GONE);
            confirmLayout.setVisibility(View.GONE);
            tvTitle.setText("Lorem ipsum");
            tvMessage.setText(messageContent);
        }


        // Shows the update panel, whose OK button onUpdateClicked handles; INVISIBLE keeps the
        // status area's space in the layout, unlike GONE.
        if(token.equalsIgnoreCase("FORCE_UPDATE")){
            layoutUpdate.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            layoutStatus.setVisibility(View.INVISIBLE);
        }

        // Reuses the confirm panel: Back calls decideNextActivity and Submit calls
        // onForceUpdateClicked on the splash host.
        if(token.equalsIgnoreCase("PROCEED")){
            confirmLayout.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            layoutStatus.setVisibility(View.INVISIBLE);
        }



    }

    @OnClick(R.id.ivClose)
    public void onCloseImageClicked() {
        this.dismiss();
        if (isSuccess) {
            // With the DashboardActivity host, languageInterface is set; another host (the
            // landing page's Stormili) has no transfer to finish.
            if (token.equalsIgnoreCase("estormili") || token.equalsIgnoreCase("Credit_Transfer")) {
                if (languageInterface != null)
                    languageInterface.onTransferFinished();
            } else if (isSuccess && token.length() == 0) {
                if (null != listener)
                    listener.backToLogin();
            }

        }

        // Runs whether or not the action succeeded: "newUser" opens the main activity through
        // whichever login listener onAttach set, passing nine nulls to the login variant, and
        // FORCE_UPDATE reports the dismissal to the splash host.
        if(loginListener != null && token.equalsIgnoreCase("newUser")){
            loginListener.openMainActivity(null,null,null,null,null,
                    null,null,null,null);
        }else if(loginOtpConfirmListener != null && token.equalsIgnoreCase("newUser")){
            loginOtpConfirmListener.openMainActivity();
        }else if(token.equalsIgnoreCase("FORCE_UPDATE")){
            splashInterface.onDismissClicked();
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Every dismissal path, including the handlers' own dismiss calls, clears the flag here,
        // so show works again.
        shown = false;
        super.onDismiss(dialog);
    }

    @OnClick(R.id.layout_back)
    public void cancelRequest(){
        // Back always closes the dialog; only PROCEED has a follow-up, asking the splash host to
        // choose the next screen.
        this.dismiss();
        if(token.equalsIgnoreCase("PROCEED")){
            splashInterface.decideNextActivity();
        }
    }

    @OnClick(R.id.layout_Submit)
    public void confirmRequest(){
        // Dismisses, then triggers the host action for the token: the three transfer tokens go to
        // the dashboard's LanguageInterface and PROCEED to the splash host; other tokens such as
        // "appeles" only dismiss.
        this.dismiss();
        if (token.equalsIgnoreCase("Credit_Transfer")) {
            languageInterface.onTransferCredit();
        } else if (token.equalsIgnoreCase("Internet_Transfer")) {
            languageInterface.onTransferInternet();
        } else if (token.equalsIgnoreCase("Nojoum_tRANSFER")) {
            languageInterface.onNojoumConveritClicked();
        }else if(token.equalsIgnoreCase("PROCEED")){
            splashInterface.onForceUpdateClicked();
        }
    }

    @OnClick(R.id.layout_update_ok)
    public void onUpdateClicked(){
        // Acts only for FORCE_UPDATE and calls the host before dismissing; for any other token the
        // tap leaves the dialog open.
        if(token.equalsIgnoreCase("FORCE_UPDATE")){
            splashInterface.onForceUpdateClicked();
            this.dismiss();
        }
    }

}
