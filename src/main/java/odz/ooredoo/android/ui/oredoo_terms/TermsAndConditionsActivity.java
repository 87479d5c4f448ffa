/*
 * Shows the terms layout and, when the accept area is tapped, hands off to BaseActivity's
 * redirectToLoginOTP.
 */
package odz.ooredoo.android.ui.oredoo_terms;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.base.BaseActivity;

/**
 * Terms of use, shown by the splash screen when nobody is signed in; accepting them leads to the
 * sign-in screen.
 */
public class TermsAndConditionsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);
        // The unbinder is handed to the base activity, which keeps it.
        setUnBinder(ButterKnife.bind(this));
    }

    @Override
    protected void setUp() {

    }

    @OnClick(R.id.layout_accept)
    void onAcceptClicked() {
        redirectToLoginOTP();
    }
}
