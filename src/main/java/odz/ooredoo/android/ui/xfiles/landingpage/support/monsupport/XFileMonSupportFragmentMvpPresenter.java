/*
 * Declares the three requests the fragment makes, each keyed by device id: fetch the profile list,
 * fetch the active profile, and change the active profile to a given id.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.support.monsupport;

import odz.ooredoo.android.ui.base.MvpPresenter;

public interface XFileMonSupportFragmentMvpPresenter<V extends XFileMonSupportFragmentMvpView> extends MvpPresenter<V> {
    void getProfilesData(String deviceId);
    void getActiveProfile(String deviceId);
    void setActiveProfile(String deviceId, String profileId);
}
