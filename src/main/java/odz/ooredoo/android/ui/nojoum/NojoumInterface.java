/*
 * Callback that hands a chosen RewardList back; NojoumFragment implements it.
 */
package odz.ooredoo.android.ui.nojoum;

import odz.ooredoo.android.data.network.model.RewardList;

public interface NojoumInterface {
    void onConvertClicked(RewardList rewardList);
}
