/*
 * Declares the sponsoring screen callbacks: showing a fetched SponsoringResponse, and a
 * getSponsorFriends hook that the presenter calls after a successful change.
 */
package odz.ooredoo.android.ui.sponsoring;

import odz.ooredoo.android.data.network.model.SponsoringResponse;
import odz.ooredoo.android.ui.base.MvpView;

public interface FragmentSponsoringMvpView extends MvpView {

    void displayNumbers(SponsoringResponse response);
    void getSponsorFriends();
}
