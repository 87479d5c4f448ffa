/*
 * View contract the presenter uses to hand the loaded bundle catalogue back to the screen.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.active;

import odz.ooredoo.android.data.network.model.XFileBundleList;
import odz.ooredoo.android.ui.base.MvpView;

public interface XFileActiveFragmentMvpView extends MvpView {
    void displayActiveBundle(XFileBundleList response);
}
