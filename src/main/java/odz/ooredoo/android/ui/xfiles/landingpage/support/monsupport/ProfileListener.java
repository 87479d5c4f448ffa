/*
 * Receives the recharge profile the user selects when it differs from the current one.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.support.monsupport;

import odz.ooredoo.android.data.network.model.RechargementProfile;

public interface ProfileListener {
    void ConfirmProfileCheck(RechargementProfile profile);
}
