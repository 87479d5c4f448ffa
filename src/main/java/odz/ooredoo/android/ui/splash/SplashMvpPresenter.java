/*
 * Presenter contract for the splash screen, scoped per activity. It covers a version check keyed
 * by device id, routing to the next screen, and storing notification fields. checkAppVersion may
 * throw JSONException while building its request.
 */
package odz.ooredoo.android.ui.splash;

import odz.ooredoo.android.di.PerActivity;
import odz.ooredoo.android.ui.base.MvpPresenter;

import org.json.JSONException;

@PerActivity
public interface SplashMvpPresenter<V extends SplashMvpView> extends MvpPresenter<V> {


    void decideNextActivity();

    void saveNotifcationData(String targetSectionId, String notificationId, String campaignId,
                             String bundleCode, String confirmationMessageAr, String confirmationMessageFr,
                             String messageType, String notificationPayload, String offerId);

    void checkAppVersion(String deviceId) throws JSONException;
}
