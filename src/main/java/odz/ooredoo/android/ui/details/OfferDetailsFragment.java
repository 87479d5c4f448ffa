/*
 * Shows the signed-in user's details and the current offer: name, number, initials, PUK and offer
 * name, plus lists of call and SMS prices when the rate plan has categories. newInstance stores
 * the dashboard response in the arguments, and onCreateView reads it back, picks a layout
 * depending on whether categories exist and binds the views. setUp then fills the views, reading
 * the user from CommonUtils and the offer from the response. The response and category list are
 * stored as fields in onCreateView and read by setUp, so setUp must run after onCreateView. A
 * button opens an external URL.
 */
package odz.ooredoo.android.ui.details;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.FacebookSdk;

import java.util.List;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.DashboardHeaderResponse;
import odz.ooredoo.android.data.network.model.RatePlanCategoriesList;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

public class OfferDetailsFragment extends BaseFragment {

    @BindView(R.id.txt_user_name)
    CustomFontTextView txtUserName ;

    @BindView(R.id.txt_user_number)
    CustomFontTextView txtUserMobile ;

    @BindView(R.id.txt_offer_name)
    CustomFontTextView txtOffer ;

    @BindView(R.id.txt_pulk_num)
    CustomFontTextView txtPulkNumber ;

    @BindView(R.id.appels_recycler)
    RecyclerView rvCalls ;

    @BindView(R.id.sms_recycler)
    RecyclerView rvSMS ;

    @BindView(R.id.txt_user_prefix)
    CustomFontTextView txtUser ;

    @BindView(R.id.rv_services)
    LinearLayout servicesLayout ;

    /**
     * Created in setUp only when a category with the matching French name exists; otherwise they
     * stay null.
     */
    private CallsAdapter callsAdapter ;
    private SMSAdapter smsAdapter ;

    public static final String TAG = "OfferDetailsFragment";
    /**
     * Argument key shared by newInstance, which writes the parcelled response, and onCreateView,
     * which reads it.
     */
    private static final String RESPONSE_KEY = "response";
    /**
     * Categories of the current rate plan, taken from the response in onCreateView; null or empty
     * means the per-service price lists are hidden.
     */
    private List<RatePlanCategoriesList> ratePlanCategoriesLists;
    private DashboardHeaderResponse response ;

    /**
     * The way to build this fragment; onCreateView reads the response from these arguments and
     * relies on it being present.
     */
    public static OfferDetailsFragment newInstance(DashboardHeaderResponse response) {
        Bundle args = new Bundle();
        args.putParcelable(RESPONSE_KEY, response);
        OfferDetailsFragment fragment = new OfferDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        response = getArguments().getParcelable(RESPONSE_KEY);
        ratePlanCategoriesLists = response.getDashboardHeader().getLineInfo().getRatePlanCategoriesList();
       View view ;
       // With at least one category the test layout is inflated, otherwise fragment_details;
       // whichever one is inflated must contain every id bound to the fields above, because the
       // binding's required lookups fail on a missing id.
       if(ratePlanCategoriesLists != null && ratePlanCategoriesLists.size()>0){
           view = layoutInflater.inflate(R.layout.test, viewGroup, false);
       }else{
           view = layoutInflater.inflate(R.layout.fragment_details, viewGroup, false);
       }
        ActivityComponent activityComponent = getActivityComponent();
        if (activityComponent != null) {
            activityComponent.inject(this);
            // Views are bound only when an activity component is available; the returned unbinder
            // is passed to the base class.
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        // The full name appears only when both parts are non-null; otherwise the field is set to
        // empty text.
        if (CommonUtils.getUser() != null && CommonUtils.getUser().getLastName() != null && CommonUtils.getUser().getFirstName() != null) {
            txtUserName.setText(CommonUtils.getUser().getFirstName() + " " + CommonUtils.getUser().getLastName());
        } else {
            txtUserName.setText("");
        }

        // Like the lines around it, this call checks getUser for null.
        txtUserMobile.setText(CommonUtils.getUser() != null ? CommonUtils.getUser().getMsisdn() : "");

        // Builds the initials from the upper-cased first character of each name: a first name of
        // "ab" and a last name of "cd" give "AC".
        if (CommonUtils.getUser() != null && CommonUtils.getUser().getLastName() != null && CommonUtils.getUser().getFirstName() != null
                && !CommonUtils.getUser().getFirstName().isEmpty() && !CommonUtils.getUser().getLastName().isEmpty()) {
            // substring(0, 1) throws on an empty first or last name. Null and empty names are
            // checked here.
            String firstLetter = CommonUtils.getUser().getFirstName().substring(0, 1).toUpperCase();
            String lastLetter = CommonUtils.getUser().getLastName().substring(0, 1).toUpperCase();
            txtUser.setText(firstLetter + lastLetter);
        } else {
            txtUser.setText("");
        }

        // The PUK comes from the personal info in the response, not from the user held by
        // CommonUtils.
        txtPulkNumber.setText(response.getDashboardHeader().getPersonalInfo().getPuk());

        // The offer name follows the same Arabic or French choice as the adapters use.
        if (Localization.isArabic()) {
            txtOffer.setText(response.getDashboardHeader().getLineInfo().getOfferNameAr());
        } else {
            txtOffer.setText(response.getDashboardHeader().getLineInfo().getOfferNameFr());
        }
        // With no categories the whole services block is hidden and neither adapter is created.
        if(ratePlanCategoriesLists == null || ratePlanCategoriesLists.size() ==0) {
            servicesLayout.setVisibility(View.GONE);
        }else {
            //add calls adapter
            for(final RatePlanCategoriesList category : ratePlanCategoriesLists) {
                // Matching is on the French category name and ignores case, so "APPELS" also
                // matches. If several categories match, each one replaces the previous adapter and
                // the last one is shown. Categories matching neither "Appels" nor "SMS" are not
                // displayed.
                if (category.getCategoryNameFr().equalsIgnoreCase("Appels")){
                    callsAdapter = new CallsAdapter(category.getRatePlanDetailsList());

                    // Each list gets its own vertical linear layout manager, built on the
                    // application context that the Facebook SDK provides.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
                    rvCalls.setLayoutManager(layoutManager);
                    rvCalls.setItemAnimator(new DefaultItemAnimator());
                    rvCalls.setAdapter(callsAdapter);
                }
            }

            //add sms adapter
            for(final RatePlanCategoriesList category : ratePlanCategoriesLists) {
                // Same selection rule as the calls loop, applied to the name "SMS".
                if (category.getCategoryNameFr().equalsIgnoreCase("SMS")){
                    smsAdapter = new SMSAdapter(category.getRatePlanDetailsList());

                    LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
                    rvSMS.setLayoutManager(layoutManager);
                    rvSMS.setItemAnimator(new DefaultItemAnimator());
                    rvSMS.setAdapter(smsAdapter);
                }
            }
        }
    }

    @OnClick(R.id.offer_plus)
    public void onMoreClicked(){
        // Opens the URL from CommonUtils in whichever app handles ACTION_VIEW for it.
        String url = CommonUtils.getUrl();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }
}
