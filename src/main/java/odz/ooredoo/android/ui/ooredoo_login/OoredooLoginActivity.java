/*
 * Hosts the login screen. On first creation it adds the login fragment to the placeholder
 * container, then serves as that fragment's LoginListener. The two post-login routes copy the same
 * nine notification values into extras and finish this activity. The register and password routes
 * open one activity, differ only in the "Text" extra, and leave login on the back stack.
 */
package odz.ooredoo.android.ui.ooredoo_login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.base.BaseActivity;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.ooredoo_login.fragment_login.LoginFragment;
import odz.ooredoo.android.ui.register.RegisterActivity;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageActivity;

public class OoredooLoginActivity extends BaseActivity implements LoginListener {


    @BindView(R.id.fragment_placeholder)
    FrameLayout contentFrame;


    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, OoredooLoginActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ooredoo_login);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // LoginFragment, and adding another would stack a second one in the same container.
        if (savedInstanceState == null) {
            showLoginFragment();
        }
    }

    @Override
    protected void setUp() {

    }

    /**
     * The fragment is kept off the back stack, so Back leaves the activity instead of emptying the
     * container; the tag lets it be found again by LoginFragment.TAG.
     */
    private void showLoginFragment() {
        getSupportFragmentManager().beginTransaction().disallowAddToBackStack()
                .add(R.id.fragment_placeholder, LoginFragment.newInstance(), LoginFragment.TAG)
                .commit();
    }

    @Override
    public void openMainActivity(String targetSection, String notificationId, String campaignId, String messageType, String bundleCode, String payload, String confirmationMessageAr, String confirmationMessageFr, String offerId) {
        // Some extra keys differ from the parameter names: targetSection goes under
        // "targetSectionId" and payload under "notificationPayload". The started activity sees
        // only these keys, so renaming one here changes what it receives.
        Intent intent = DashboardActivity.getStartIntent(this);
        intent.putExtra("targetSectionId", targetSection);
        intent.putExtra("notificationId", notificationId);
        intent.putExtra("campaignId", campaignId);
        intent.putExtra("messageType", messageType);
        intent.putExtra("bundleCode", bundleCode);
        intent.putExtra("confirmationMessageAr", confirmationMessageAr);
        intent.putExtra("confirmationMessageFr", confirmationMessageFr);
        intent.putExtra("notificationPayload", payload);
        intent.putExtra("offerId", offerId);
        startActivity(intent);
        // Finishing removes the login form from the task, so Back from the started screen does not
        // return here.
        this.finish();
    }

    @Override
    public void openRegisterFragment() {
        Intent intent = new Intent(this, RegisterActivity.class);
        // There is no finish here, so Back from the started screen lands on this login form again.
        intent.putExtra("Text","register");
        startActivity(intent);
    }

    @Override
    public void openPasswordFragment() {
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("Text","password");
        startActivity(intent);
    }

    @Override
    public void openXFileMainActivity(String targetSection, String notificationId, String campaignId, String messageType, String bundleCode, String payload, String confirmationMessageAr, String confirmationMessageFr, String offerId) {
        // This route uses the same extras and finish as openMainActivity; only the target activity
        // differs.
        Intent intent = LandingPageActivity.getStartIntent(this);
        intent.putExtra("targetSectionId", targetSection);
        intent.putExtra("notificationId", notificationId);
        intent.putExtra("campaignId", campaignId);
        intent.putExtra("messageType", messageType);
        intent.putExtra("bundleCode", bundleCode);
        intent.putExtra("confirmationMessageAr", confirmationMessageAr);
        intent.putExtra("confirmationMessageFr", confirmationMessageFr);
        intent.putExtra("notificationPayload", payload);
        intent.putExtra("offerId", offerId);
        startActivity(intent);
        this.finish();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
