/*
 * Shows the available services in a RecyclerView and routes taps either to the host activity or to
 * an external page. When its view is created it injects the presenter, binds views, attaches
 * itself and requests the list with the device ID. The presenter answers through displayServices.
 * The adapter calls back into openServiceDetails or openSelectedService, which either navigate
 * through the host's LanguageInterface or open a URL that depends on the language. The presenter
 * is detached in onDestroyView, and the listener is cleared in onDetach.
 */
package odz.ooredoo.android.ui.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.FacebookSdk;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import ly.count.android.sdk.Countly;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.ServicesList;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.maindashboard.LanguageInterface;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

public class ServiceFragment extends BaseFragment implements FragmentServiceMvpView, ServiceListInterface {

    @BindView(R.id.recycler_services)
    RecyclerView lvServices;

    @Inject
    FragmentServiceMvpPresenter<FragmentServiceMvpView> mPresenter;

    /**
     * The host context cast in onAttach; it is null after onDetach, so the tap handlers rely on
     * the fragment still being attached.
     */
    private LanguageInterface listener;

    public static final String TAG = "ServiceFragment";


    private ServicesAdapter servicesAdapter;

    /**
     * Starts with an empty argument bundle; onViewCreated reads optional keys from it and
     * dereferences getArguments without a null check, so the bundle must exist.
     */
    public static ServiceFragment newInstance() {
        Bundle args = new Bundle();
        ServiceFragment fragment = new ServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity has to implement LanguageInterface; any other context makes this cast
        // throw ClassCastException.
        listener = (LanguageInterface) context;
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater,  @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service, container, false);

        ActivityComponent component = getActivityComponent();
        // Injection, view binding and presenter attachment happen only when an activity component
        // is available.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        // Runs on every view creation, so coming back to this fragment fetches the list again.
        mPresenter.getServiceList(CommonUtils.getDeviceId(getContext()));
        return view;
    }

    @Override
    public void onViewCreated( View view,  @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Acts only when both keys are present. After the message is forwarded to the dashboard
        // activity, both keys are removed, so recreating the view does not call
        // buyBundleAccordingToNotification again.
        if (getArguments().getString("bundleCode") != null && getArguments().getString("confirmationMessage") != null) {
            ((DashboardActivity)getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onDestroyView() {
        // Pairs with mPresenter.onAttach in onCreateView and runs before the view hierarchy is
        // torn down.
        mPresenter.onDetach();
        super.onDestroyView();
    }


    @Override
    public void displayServices(List<ServicesList> servicesLists) {
        // Each call sets a new adapter and layout manager, replacing any earlier list. The layout
        // manager takes the Facebook SDK's application context, and the adapter gets this fragment
        // as its tap callback.
        servicesAdapter = new ServicesAdapter(servicesLists, this.getContext());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        lvServices.setLayoutManager(mLayoutManager);
        lvServices.setItemAnimator(new DefaultItemAnimator());
        servicesAdapter.setServiceInterface(this);
        lvServices.setAdapter(servicesAdapter);
    }

    @Override
    public void openServiceDetails(String url) {
        String serviceUrl;
        // In Arabic a locale query is appended, so a URL ending in /page becomes /page?locale=ar;
        // in other languages the URL is used unchanged.
        if(Localization.isArabic()) {
              serviceUrl = url+"?locale=ar";
        }else{
            serviceUrl = url;
        }
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(serviceUrl));
        getContext().startActivity(i);
    }

    @Override
    public void openSelectedService(ServicesList servicesList) {
        // Called on every tap, before the switch and whether or not the code matches a case.
        listener.changeLastSelectedPosition();

        // Matching is exact and case-sensitive; a code with no case here does nothing beyond the
        // call above. The cases fall into two groups: navigation through the listener, and
        // external pages opened after an analytics event is recorded.
        switch (servicesList.getServiceCode()) {
            case "VOICE_OPTIONS":
                listener.navigateToVoiceFragment();
                break;

            case "STORMILI":
                listener.navigateToEstormililFragment(servicesList);
                break;

            case "SIM_SUSPENSION":
                listener.navigateToSimFragment();
                break;

            case "INTERNET_TRANSFER":
                listener.navigateToInternetTransferFragment();
                break;

            case "TRANSFER_CREDIT":
                listener.navigateToCreditTransferFragment();
                break;

            case "ARRANGE_MEETING":
                listener.navigateToMeetingFragment();
                break;

            case "FAMILY_AND_FRIENDS":
                listener.navigateToFavouriteFragment();
                break;

            case "PRAYER_TIMES":
                listener.navigateToSettingsFragment();
                break;

            case "LIKOUL_BY_OOREDOO":
                setCountlyService("LIKOUL_BY_OOREDOO");
                String likoulURL;
                if(Localization.isArabic()) {
                    likoulURL= "http://www.operator.example/services/services-plus/likoul?preferred_locale=1456081274954&form-to-process=LocaleForm";
                }else{
                    likoulURL = "http://www.operator.example/services/services-plus/likoul?preferred_locale=1456081274951&form-to-process=LocaleForm";

                }
                // Opened with ACTION_VIEW, so whichever installed app handles the URL shows it.
                Intent likoulIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(likoulURL));
                getContext().startActivity(likoulIntent);

                break;

            case "HAYA_IQRAA":
                setCountlyService("HAYA_IQRAA");
                String iqraaURL;

                if(Localization.isArabic()) {
                    iqraaURL = "http://www.operator.example/menu-haya-iqraa?locale=ar";
                }else{
                    iqraaURL = "http://www.operator.example/services/service-plus/promotion-haya-iqraa";

                }
                Intent iqraaIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(iqraaURL));
                getContext().startActivity(iqraaIntent);

                break;

            case "HAYA_MUSIC":
                setCountlyService("HAYA_MUSIC");
                // The only external link here with no language variant.
                String hayamusicURL = "https://play.google.com/store/apps/details?id=com.lf.bs.hayamusic";
                Intent hayaIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(hayamusicURL));
                getContext().startActivity(hayaIntent);
                break;

            case "STARZ_PLAY":
                setCountlyService("STARZ_PLAY");
                String starzURL;

                if(Localization.isArabic()) {
                    starzURL = "https://arabia.starzplay.com/ar/partners/ooredoo-algeria";
                }else{
                    starzURL = "https://arabia.starzplay.com/fr/partners/ooredoo-algeria";

                }
                Intent starzIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(starzURL));
                getContext().startActivity(starzIntent);
                break;
        }
    }

    /**
     * Records one Countly event named after the service code, with a count of 1. Its single
     * segmentation entry has the language name as both key and value: French unless the language
     * is Arabic.
     */
    private void setCountlyService(String title) {
        HashMap<String, String> segmentation = new HashMap<>();
        if(!Localization.isArabic()) {
            segmentation.put("French", "French");
        }else{
            segmentation.put("Arabic", "Arabic");

        }
        Countly.sharedInstance().recordEvent(title, segmentation,
                1);
    }
}
