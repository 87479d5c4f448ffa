/*
 * Callbacks the dashboard presenter makes on its screen: header and offer display, quiz and
 * Imperator flags, the prayer-times switch, the services menu and the sign-out jump. Answers to
 * network requests arrive on the UI scheduler.
 */
package odz.ooredoo.android.ui.maindashboard;

import odz.ooredoo.android.data.network.model.DashboardHeaderResponse;
import odz.ooredoo.android.ui.base.MvpView;

/**
 * The dashboard shell as its presenter drives it.
 */
public interface DashboardMvpView extends MvpView {

    /**
     * Shows the line's offer name in the side-menu header and rebuilds the menu.
     */
    void displayOfferName(String offerName, boolean isEmpty);

    /**
     * Called once the language change is accepted; applies it and restarts the screen.
     */
    void updateUi();

    /**
     * Receives the whole successful header answer before the offer name is shown.
     */
    void setDashboardHeader(DashboardHeaderResponse dashboardHeaderResponse);

    void setIsUserQuizSubscribed(boolean isUserQuizSubscribed);

    /**
     * True when the line's TM code matches DashboardPresenter's Imperator code.
     */
    void setIsUserImperator(boolean isUserImperator);

    void setAllowedForQuiz(boolean isAllowdForQuiz);

    /**
     * Answer to checkRamdan.
     */
    void showPrayerTimes(boolean isAllowed);

    /**
     * From DashboardPresenter, isEmpty carries whether the sponsoring list answered "1",
     * offerVisible whether the offer name is blank, and sponsoringMessage is null.
     */
    void displayServices(boolean isEmpty, boolean offerVisible, String sponsoringMessage);

    /**
     * Leaves the dashboard for the sign-in screen.
     */
    void logout();

    void updateSponsorList();
}
