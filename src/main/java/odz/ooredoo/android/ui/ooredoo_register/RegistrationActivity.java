/*
 * Hosts the two-step registration form in one activity. On a first start it puts RegisterFragment
 * into R.id.fragment_placeholder as the root screen, and that fragment later swaps itself for the
 * second step. As the RegistrationListener, the activity ends the flow by handing off to
 * BaseActivity's redirectToLoginOTP.
 */
package odz.ooredoo.android.ui.ooredoo_register;

import android.os.Bundle;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.base.BaseActivity;
import odz.ooredoo.android.ui.ooredoo_register.register.RegisterFragment;

/**
 * The full registration form: RegisterFragment (number, names, mail), then SecondRegisterFragment
 * (address, social, secret question). Once the registration succeeds, back to sign-in.
 */
public class RegistrationActivity extends BaseActivity implements RegistrationListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        // Runs only on a first creation, because after a recreation the fragment manager restores
        // the fragment already shown, and adding another would stack a duplicate in the same
        // placeholder.
        if (savedInstanceState == null) {
            showRegisterFragment();
        }
    }

    @Override
    protected void setUp() {

    }

    private void showRegisterFragment() {
        // The first step is not put on the back stack, so Back from it leaves the activity instead
        // of showing an empty placeholder.
        getSupportFragmentManager().beginTransaction().disallowAddToBackStack()
                .add(R.id.fragment_placeholder, RegisterFragment.newInstance(), RegisterFragment.TAG)
                .commit();
    }

    @Override
    public void backToLogin() {
        redirectToLoginOTP();
    }
}
