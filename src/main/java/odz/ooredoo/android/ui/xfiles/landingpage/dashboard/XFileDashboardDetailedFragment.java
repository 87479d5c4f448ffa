/*
 * Fragment with nothing to set up; its back icon pops the top entry off its fragment manager's
 * back stack.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dashboard;

import android.view.View;

import butterknife.OnClick;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.base.BaseFragment;

/**
 * Detail page of a dashboard card with a back icon. Nothing opens it at present: the dashboard
 * shows its details in its own panel.
 */
public class XFileDashboardDetailedFragment extends BaseFragment {

    @Override
    protected void setUp(View view) {
    }

    @OnClick(R.id.ivBack)
    public void onBackIconClicked() {
        // Returns to the previous screen only if the transaction that added this page was put on
        // the back stack.
        getFragmentManager().popBackStack();
    }
}
