/*
 * The interface only declares methods, so all behaviour lives in the implementer; callers hold it
 * as a plain reference to their host.
 */
package odz.ooredoo.android.ui.maindashboard;

import odz.ooredoo.android.data.network.model.ServicesList;

/**
 * Callbacks the screens, dialogs and the side menu hosted by DashboardActivity make on it: the
 * language switch, navigation between the dashboard sections and the confirmations their dialogs
 * hand back to the screen that asked for them.
 */
public interface LanguageInterface {

    /**
     * "ar" or "fr".
     */
    void changeLanguage(String lang);

    /**
     * Clears the current side-menu entry, so the next tap on any entry navigates.
     */
    void changeLastSelectedPosition();

    void navigateToTermsFragment();

    void navigateToAboutFragment();

    void navigateToAboutAppFragment();

    void navigateToVoiceFragment();

    /**
     * The chosen services entry is handed over whole to the screen that opens.
     */
    void navigateToEstormililFragment(ServicesList servicesList);

    void navigateToSimFragment();

    void navigateToInternetTransferFragment();

    void navigateToCreditTransferFragment();

    void navigateToMeetingFragment();

    void navigateToFavouriteFragment();

    void navigateToSettingsFragment();

    /**
     * Carries the outcome of a password confirmation back to the host.
     */
    void onConfirmPassword(boolean isConfirmed);

    void onTransferCredit();

    void onTransferInternet();

    void onNojoumConveritClicked();

    /**
     * A transfer or e-Stormili payment went through and its result dialog was closed.
     */
    void onTransferFinished();

    void modifiyNumber();

    /**
     * Takes no arguments, so the host refreshes from its own state.
     */
    void updateList();

    void modifiySponsorNumber();

    void payedModifiy();
}
