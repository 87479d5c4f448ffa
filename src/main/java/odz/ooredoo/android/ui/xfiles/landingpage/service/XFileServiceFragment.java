/*
 * Shows the available services in a two-column grid and sends a tapped service to its destination.
 * onCreateView injects the presenter, binds the views and attaches the presenter; setUp then asks
 * the presenter for the list using the device id. The presenter answers through
 * displayServiceList, which puts a local quiz entry first and installs a new XFileServiceAdapter
 * with this fragment as its click listener. openService records an analytics event and then calls
 * the host's SettingInterface, opens a link through an ACTION_VIEW intent, or asks
 * LandingPageActivity to show the quiz. The host activity serves both as the SettingInterface and
 * as the LandingPageActivity.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import ly.count.android.sdk.Countly;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.ServicesList;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageActivity;
import odz.ooredoo.android.ui.xfiles.landingpage.SettingInterface;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

public class XFileServiceFragment extends BaseFragment implements XFileServiceFragmentMvpView, ServiceImageListener {
    /**
     * Same string that onResume passes to setCurrentFragment.
     */
    public static final String TAG = "XFileServiceFragment";
    @Inject
    XFileServiceFragmentMvpPresenter<XFileServiceFragmentMvpView> mPresenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private XFileServiceAdapter xFileServiceAdapter;
    private SettingInterface listener;

    /**
     * Always sets an arguments Bundle, even an empty one, so getArguments in onViewCreated is
     * non-null for instances made here. onViewCreated reads bundleCode and confirmationMessage
     * from that bundle.
     */
    public static XFileServiceFragment newInstance() {
        Bundle args = new Bundle();
        XFileServiceFragment fragment = new XFileServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement SettingInterface, or this cast throws
        // ClassCastException during attach. openService and onResume call into it.
        listener = (SettingInterface) context;
    }

    @Override
    public void onDetach() {
        // Cleared so that the detached fragment holds no reference to the activity.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A pending purchase runs only when both bundleCode and confirmationMessage are present.
        // The message goes to the activity, and both keys are then removed so that a later
        // onViewCreated on the same arguments, such as after the view is recreated, does not buy
        // again. With bundleCode alone nothing happens, and the key stays in the bundle.
        if (getArguments().getString("bundleCode") != null) {
            if (getArguments().getString("confirmationMessage") != null) {
                ((LandingPageActivity)getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
                getArguments().remove("bundleCode");
                getArguments().remove("confirmationMessage");
            }

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xfile_service, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection has to come before ButterKnife binding and onAttach, because mPresenter is
        // unset until inject fills it.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(XFileServiceFragment.this);
        }
        // Starts the service-list request once the view exists. The reply later calls
        // displayServiceList, which needs the recyclerView bound above.
        setUp(view);
        return view;
    }

    @Override
    protected void setUp(View view) {
        mPresenter.getServiceList(CommonUtils.getDeviceId(getContext()));
    }

    @Override
    public void displayServiceList(List<ServicesList> serviceList) {
        // The service does not return the quiz card, so it is added here at index 0 and becomes
        // the first cell. The add changes the list received from the presenter, and each call adds
        // another quiz entry to whatever list it is given.
        ServicesList quizService = new ServicesList();
        quizService.setServiceCode("Quiz");
        quizService.setServiceName(getString(R.string.menu_oreedo_quiz));
        quizService.setServicePrice(getString(R.string._25_da_jour));
        serviceList.add(0, quizService);
        // Each response builds a fresh adapter and layout manager rather than updating an existing
        // adapter.
        xFileServiceAdapter = new XFileServiceAdapter(serviceList, getContext());
        xFileServiceAdapter.setClickListener(this);
        // Two vertical columns; a staggered grid lets cells of different heights pack without
        // forming aligned rows.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(xFileServiceAdapter);
    }

    @Override
    public void openService(ServicesList entity) {
        Intent i = null;
        // Matching here is case-sensitive, unlike the adapter's equalsIgnoreCase. An entry with
        // code "quiz" is therefore styled as the quiz card but does nothing when tapped, and a
        // code with no case is ignored.
        switch (entity.getServiceCode()) {
            case "XFILES_STORMILI":
                Countly.sharedInstance().recordEvent("Hashta Stormili", 1, 1.0);
                // STORMILI and FAMILY_AND_FRIENDS stay inside the app by asking the host to switch
                // fragments. The other listed service codes, apart from Quiz, leave the app
                // through a link.
                listener.openEstormliFragment();
                break;
            case "XFILES_FAMILY_AND_FRIENDS":
                Countly.sharedInstance().recordEvent("Hashta FNF", 1, 1.0);
                listener.openFriendsFragment();
                break;
            case "XFILES_HAYA_MUSIC":
                Countly.sharedInstance().recordEvent("Hashta Music", 1, 1.0);
                // The music entry opens a store listing. ACTION_VIEW lets the system choose which
                // app handles the link.
                i = new Intent(Intent.ACTION_VIEW);
                String url = "https://play.google.com/store/apps/details?id=com.lf.bs.hayamusic";
                i.setData(Uri.parse(url));
                getContext().startActivity(i);
                break;
            case "XFILES_HAYA_IQRAA":
                Countly.sharedInstance().recordEvent("Hashta Iqraa", 1, 1.0);
                String StrUrl= "";
                // Iqraa, Likoul, Starz and Sport each pick between two links according to
                // Localization.isArabic.
                if (Localization.isArabic())
                    StrUrl = "http://www.operator.example/portal/menu-haya-iqraa?locale=ar";
                else
                    StrUrl = "http://www.operator.example/portal/services/service-plus/promotion-haya-iqraa";

                i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(StrUrl));
                getContext().startActivity(i);

                break;
            case "XFILES_LIKOUL_BY_OOREDOO":
                Countly.sharedInstance().recordEvent("Hashta Likoul", 1, 1.0);
                String urlLikoul= "";
                if (Localization.isArabic())
                    urlLikoul = "http://www.operator.example/portal/services/services-plus/likoul?preferred_locale=1456081274954&form-to-process=LocaleForm";
                else
                    urlLikoul = "http://www.operator.example/portal/services/services-plus/likoul?preferred_locale=1456081274951&form-to-process=LocaleForm";


                i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(urlLikoul));
                getContext().startActivity(i);
                break;
            case "XFILES_STARZ_PLAY":
                Countly.sharedInstance().recordEvent("Hashta Starz", 1, 1.0);
                String urlStars = Localization.isArabic()?"https://arabia.starzplay.com/ar/partners/ooredoo-algeria":"https://arabia.starzplay.com/fr/partners/ooredoo-algeria";

                i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(urlStars));
                getContext().startActivity(i);
                break;

            case "XFILES_HAYA_SPORT":
                Countly.sharedInstance().recordEvent("Hashta Sport", 1, 1.0);
                String urlSport = !Localization.isArabic()?"http://sport.operator.example/portal?lang=fr":"http://sport.operator.example/portal?lang=ar";
                i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(urlSport));
                getContext().startActivity(i);
                break;
            case "Quiz":
                ((LandingPageActivity) getActivity()).navigateToQuizFragment();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the host which fragment is in front each time this one resumes, including on
        // return from an app that openService opened.
        listener.setCurrentFragment("XFileServiceFragment");
    }
}
