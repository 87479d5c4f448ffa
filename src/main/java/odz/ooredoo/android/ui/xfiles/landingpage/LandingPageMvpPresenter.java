/*
 * Each call starts work whose outcome comes back through LandingPageMvpView: a dialog, updateUi,
 * or the view's own forceLogout.
 */
package odz.ooredoo.android.ui.xfiles.landingpage;

import odz.ooredoo.android.ui.base.MvpPresenter;

/**
 * Presenter of the landing screen: quiz subscription state, language, sign-out and the offered
 * bundle with its purchase.
 */
public interface LandingPageMvpPresenter<V extends LandingPageMvpView> extends MvpPresenter<V> {

    /**
     * Answers through setIsUserQuizSubscribed.
     */
    void checkIsUserSubscribedInQuiz();

    void forceLogout();

    void changeLang(String lang, boolean isUserSubscribedQuiz);

    /**
     * Loads the active bundles and offers the YTB_FREE one, when present, through
     * showRammdanNewBundlesDialgo.
     */
    void getBundleList(String deviceId);

    /**
     * code is sent as the bundle code. price must parse as a number, because the presenter records
     * it as the event's sum.
     */
    void confirmPayment(String deviceId, String code, String price, String successMessage);
}
