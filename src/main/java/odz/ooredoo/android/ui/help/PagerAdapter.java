/*
 * Supplies fragments for a tabbed pager: position 0 gives a new UsefulNumberFragment and position
 * 1 an EmergencyNumberFragment built from the constructor's list. getCount reports the caller's
 * tab count, and every position past 1 returns null.
 */
package odz.ooredoo.android.ui.help;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import odz.ooredoo.android.data.network.model.DirecotiryServiceList;

/**
 * Pager adapter
 *
 */

public class PagerAdapter extends FragmentStatePagerAdapter {

    int mNumOfTabs;
    private List<DirecotiryServiceList> lists;

    public PagerAdapter(FragmentManager fm, int NumOfTabs, List<DirecotiryServiceList> lists) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
        this.lists = lists;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                UsefulNumberFragment useful = new UsefulNumberFragment();
                return useful;
            case 1:
                // The new ArrayList copies the list when the fragment is made, so later changes to
                // the constructor's list do not reach it.
                EmergencyNumberFragment emergency = EmergencyNumberFragment.newInstance(new ArrayList<>(lists));
                return emergency;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

}
