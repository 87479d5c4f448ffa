/*
 * Callbacks the landing presenter makes. Those that answer network replies arrive on the ui
 * scheduler, and only while the view is attached.
 */
package odz.ooredoo.android.ui.xfiles.landingpage;

import odz.ooredoo.android.data.network.model.XfilesInternetBundleList;
import odz.ooredoo.android.ui.base.MvpView;

/**
 * The landing screen as its presenter drives it.
 */
public interface LandingPageMvpView extends MvpView {

    /**
     * Called once the language change is accepted; applies it and restarts the screen.
     */
    void updateUi();

    /**
     * Leaves the landing screen for the sign-in screen.
     */
    void forceLogout();

    /**
     * Offers the given bundle in the pop-up.
     */
    void showRammdanNewBundlesDialgo(XfilesInternetBundleList bundle);

    /**
     * True while a non-empty quiz auth code is stored.
     */
    void setIsUserQuizSubscribed(boolean isQuizSubscribed);
}
