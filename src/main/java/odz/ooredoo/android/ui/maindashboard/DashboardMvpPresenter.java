/*
 * Contract of the dashboard presenter. Its request methods return nothing; each answers through
 * DashboardMvpView callbacks, some at once from stored data and some after a network reply.
 */
package odz.ooredoo.android.ui.maindashboard;

import odz.ooredoo.android.ui.base.MvpPresenter;

import org.json.JSONException;

/**
 * Presenter of the dashboard shell: the header data, the quiz state, the prayer-times section,
 * the language and sign-out.
 */
public interface DashboardMvpPresenter<V extends DashboardMvpView> extends MvpPresenter<V> {

    /**
     * Answers through setDashboardHeader and displayOfferName, then displayServices.
     */
    void getDashboardHeaderData(String deviceId) throws JSONException;

    /**
     * Answers through setIsUserQuizSubscribed and setAllowedForQuiz.
     */
    void checkIsUserSubscribedInQuiz();

    /**
     * Answers through showPrayerTimes.
     */
    void checkRamdan();

    /**
     * Sends lang to the server; success answers through updateUi, and a refusal answers through an
     * error dialog.
     */
    void changeLanguage(String lang, String deviceId, boolean isUserSubscribedQuiz);

    /**
     * Signs the line out of this device and answers through logout.
     */
    void forceLogout();
}
