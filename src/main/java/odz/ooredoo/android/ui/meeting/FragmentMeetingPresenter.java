/*
 * Loads the list of meeting locations and submits meeting confirmations for the meeting screen.
 * Each call reads the current UserInfo from the DataManager, shows loading on the view, and sends
 * a request built from the user's msisdn, access token, B2B admin flag, tm code and current
 * language, together with the call's own arguments. The request runs on the IO scheduler, its
 * result is handled on the UI scheduler, and the subscription is added to the presenter's
 * CompositeDisposable. Results reach the view as a location list or as a dialog message, and
 * ANError failures go to handleApiError.
 */
package odz.ooredoo.android.ui.meeting;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.network.model.BillingDataRequest;
import odz.ooredoo.android.data.network.model.MeetingRequest;
import odz.ooredoo.android.data.network.model.MeetingResponse;
import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.data.network.model.WalyaListrResponse;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

public class FragmentMeetingPresenter<V extends FragmentMeetingMvpView> extends BasePresenter<V> implements
        FragmentMeetingMvpPresenter<V>
{
    /**
     * Overwritten at the start of each request, so it holds the user info read by the latest call.
     */
    private UserInfo userInfo;

    @Inject
    public FragmentMeetingPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable)
    {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getLocations(String flag)
    {
        // The argument is sent as the request's flag field, next to the user's msisdn, token, B2B
        // admin flag, tm code and the current language.
        userInfo = getUserInfo();

        // Called straight away, so the view must be attached when getLocations is called; loading
        // is hidden only on the paths below.
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager().
                        getLocations(new BillingDataRequest.ServerBillingDataRequest
                                (userInfo.getMsisdn(),
                                        userInfo.getAccessToken(), flag,userInfo.getIsB2BAdmin(),
                                        userInfo.getTmCode(),Localization.getLanguage()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<WalyaListrResponse>()
                {
                    // When handleUnAuthorizedCase returns false, nothing else happens in this
                    // callback, so the loading indicator is not hidden here. When it returns true,
                    // loading is hidden and the success flag chooses between showing the list and
                    // showing a dialog.
                    @Override
                    public void accept(WalyaListrResponse locationResponse)
                            throws Exception
                    {
                        /*
                         * If response code is 401 UnauthorizedUser in model so call force logout
                         * */
                        if (!handleUnAuthorizedCase(locationResponse.getResponseStatus()))
                        {

                        }
                        else
                        {
                            /*
                             * Stop loading
                             * */
                            getMvpView().hideLoading();

                            /*
                             * Data is successfully retrieved from server
                             * */
                            if (locationResponse.getIsSuccess().equalsIgnoreCase("1"))
                            {
                                // Reached only when isSuccess equals "1" ignoring case; any other
                                // value, such as "0", goes to the dialog branch instead.
                                getMvpView().displayLocations(locationResponse.getWilayaList());
                            }
                            else
                            {
                                // The dialog text comes from CommonUtils.getMessage for the
                                // response status, with false and an empty tag as the other
                                // arguments.
                                getMvpView().onDialogError(CommonUtils.getMessage(locationResponse
                                        .getResponseStatus()), false,"");
                            }

                            if (!isViewAttached())
                            {
                                return;
                            }
                        }
                    }
                }, new Consumer<Throwable>()
                {
                    // If the view has detached, the error is dropped without touching the view.
                    // Otherwise loading is hidden, and only an ANError is passed on to
                    // handleApiError; any other throwable just stops the loading.
                    @Override
                    public void accept(Throwable throwable) throws Exception
                    {
                        /*
                         * Stop loading
                         * */
                        if (!isViewAttached())
                        {
                            return;
                        }

                        getMvpView().hideLoading();

                        if (throwable instanceof ANError)
                        {
                            ANError anError = (ANError) throwable;

                            handleApiError(anError);
                        }
                    }
                }));


    }

    /**
     * The arguments are rearranged into the request: the constructor takes location, then date,
     * then flag, then meetingID, followed by the user's B2B admin flag, tm code and the current
     * language.
     */
    @Override
    public void confirmMeeting(String location, String meetingID, String date, String flag)
    {
        userInfo = getUserInfo();


        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager().
                        cinfirmMeeting(new MeetingRequest.ServerMeetingRequest
                                (userInfo.getMsisdn(),
                                        userInfo.getAccessToken(), location, date,
                                        flag, meetingID,userInfo.getIsB2BAdmin(), userInfo.getTmCode(),Localization.getLanguage
                                        ()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<MeetingResponse>()
                {
                    // Follows the same unauthorized-status handling as the location callback: only
                    // a true result from handleUnAuthorizedCase hides loading and processes the
                    // response.
                    @Override
                    public void accept(MeetingResponse meetingResponse)
                            throws Exception
                    {
                        /*
                         * If response code is 401 UnauthorizedUser in model so call force logout
                         * */
                        if (!handleUnAuthorizedCase(meetingResponse.getResponseStatus()))
                        {

                        }
                        else
                        {
                            /*
                             * Stop loading
                             * */
                            getMvpView().hideLoading();

                            /*
                             * Data is successfully retrieved from server
                             * */
                            if (meetingResponse.getIsSuccess().equalsIgnoreCase("1"))
                            {
                                // On success a dialog is shown only when isSent is true, using
                                // true and the tag "meeting"; a success with isSent false only
                                // hides the loading.
                                if (meetingResponse.getIsSent())
                                {
                                    getMvpView().onDialogError(CommonUtils.getMessage(meetingResponse.getResponseStatus()),
                                            true,"meeting");
                                }

                            }
                            else
                            {
                                // Any isSuccess other than "1" shows the status message with false
                                // and an empty tag.
                                getMvpView().onDialogError(CommonUtils.getMessage(meetingResponse.getResponseStatus()),
                                        false,"");
                            }

                            if (!isViewAttached())
                            {
                                return;
                            }
                        }
                    }
                }, new Consumer<Throwable>()
                {
                    // Handles errors the same way as getLocations: it does nothing if the view has
                    // detached, then hides loading and passes only ANError to handleApiError.
                    @Override
                    public void accept(Throwable throwable) throws Exception
                    {
                        /*
                         * Stop loading
                         * */
                        if (!isViewAttached())
                        {
                            return;
                        }

                        getMvpView().hideLoading();

                        if (throwable instanceof ANError)
                        {
                            ANError anError = (ANError) throwable;

                            handleApiError(anError);
                        }
                    }
                }));


    }


    /*
     * Get the user information
     * */
    private UserInfo getUserInfo()
    {
        // Reads the DataManager's stored user info at the start of each request, so every request
        // uses the current token.
        return getDataManager().getUserInfo();
    }
}
