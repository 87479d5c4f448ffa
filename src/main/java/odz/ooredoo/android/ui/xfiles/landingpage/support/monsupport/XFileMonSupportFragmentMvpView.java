/*
 * Declares the presenter's callbacks: show the profile list, show the active profile, reload after
 * a successful change, and rebuild the list after a failed change.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.support.monsupport;

import java.util.List;

import odz.ooredoo.android.data.network.model.RechargementProfile;
import odz.ooredoo.android.ui.base.MvpView;

public interface XFileMonSupportFragmentMvpView extends MvpView {
    void displayProfileList(List<RechargementProfile> mProfileList);
    void setActiveProfile(RechargementProfile rechargementProfile);
    void updateProfile();
    void updateProfileList();
}
