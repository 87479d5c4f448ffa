/*
 * Fragment that adds nothing to BaseFragment; its setUp hook does no work.
 */
package odz.ooredoo.android.ui.help;

import android.view.View;

import odz.ooredoo.android.ui.base.BaseFragment;

public class UsefulNumberFragment extends BaseFragment {

    public UsefulNumberFragment() {
    }

    @Override
    protected void setUp(View view) {

    }
}
