/*
 * Inflates activity_cib and places the payment fragment into R.id.container.
 */
package odz.ooredoo.android.ui.xfiles.landingpage;

import android.os.Bundle;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.base.BaseActivity;

/**
 * Card payment (CIB / eStorm) screen: hosts XFileEstormFragment, which sends the payment request
 * and opens the returned payment page.
 */
public class CIBActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cib);
        // Only on first creation. After recreation the fragment manager restores the fragment it
        // already holds, so adding it here again would stack a second copy.
        if (savedInstanceState == null) {
            setUp();
        }
    }

    @Override
    protected void setUp() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, XFileEstormFragment.newInstance(), XFileEstormFragment.TAG)
                .commit();
    }
}
