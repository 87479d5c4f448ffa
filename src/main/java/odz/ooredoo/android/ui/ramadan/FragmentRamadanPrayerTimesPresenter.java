/*
 * Fetches prayer times for the stored user and pushes the results to the attached view.
 * getRamadanPrayerTimes builds a request from the user's MSISDN and access token, the caller's
 * cache and date values, and the current language. It runs the request on the io scheduler and
 * delivers the result on the ui scheduler. The subscription goes into the shared
 * CompositeDisposable, so disposing that container drops pending results. On success the view
 * shows the Hijri date, then the prayer list; on error, loading is hidden and network errors go to
 * handleApiError.
 */
package odz.ooredoo.android.ui.ramadan;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.RamadanPrayerTimesRequest;
import odz.ooredoo.android.data.network.model.RamadanPrayerTimesResponse;
import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.RamadanUtils;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public class FragmentRamadanPrayerTimesPresenter<V extends FragmentRamadanPrayerTimesMvpView> extends BasePresenter<V>
        implements FragmentRamadanPrayerTimesMvpPresenter<V> {

    /**
     * Reloaded from the DataManager on each request, so every request uses the currently stored
     * user.
     */
    private UserInfo userInfo;

    @Inject
    public FragmentRamadanPrayerTimesPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getRamadanPrayerTimes(final String clientCache, final String clientReturnedDate) {
        userInfo = getUserInfo();
        getCompositeDisposable()
                .add(getDataManager().getPrayerTimes(new RamadanPrayerTimesRequest.PrayerTimesRequest(userInfo.getMsisdn(), userInfo.getAccessToken(), clientCache, clientReturnedDate, Localization.getLanguage())).subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<RamadanPrayerTimesResponse>() {
                            @Override
                            public void accept(RamadanPrayerTimesResponse response) throws Exception {
                                // When handleUnAuthorizedCase returns false, the response is
                                // dropped without touching the view.
                                if (!handleUnAuthorizedCase(response.getResponseStatus()))
                                    return;
                                // isSuccess is a string flag. Only "1", compared
                                // case-insensitively, counts as success; any other value leaves
                                // the view unchanged. The Hijri date is shown before the list
                                // built by RamadanUtils.
                                if (response.getIsSuccess().equalsIgnoreCase("1")) {
                                    getMvpView().displayRamadanDay(response.getYearHijri(), response.getMonthHijri(), response.getDayHijri());
                                    getMvpView().displayPrayerTimes(RamadanUtils.createPrayerTimes(response));
                                }

                                if (!isViewAttached()) {
                                    return;
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                                // The view may have been detached while the request ran; in that
                                // case nothing is shown.
                                if (!isViewAttached()) {
                                    return;
                                }

                                getMvpView().hideLoading();

                                // Only ANError is passed to handleApiError; any other throwable
                                // ends with loading hidden and nothing more.
                                if (throwable instanceof ANError) {
                                    ANError anError = (ANError) throwable;
                                    handleApiError(anError);
                                }
                            }
                        }));
    }

    private UserInfo getUserInfo() {
        return getDataManager().getUserInfo();
    }
}
