/*
 * Shows a bill payment screen. It reads the price and bill identifiers from the fragment
 * arguments, shows the price and a terms text with a highlighted condition part, and on submit
 * sends a payment request through the injected presenter. The presenter is attached in
 * onCreateView and detached in onDestroyView, and it calls back openPageURL with a page address
 * that is opened outside the app. The bill id and number are stored by setUp and copied into the
 * payload by confirmRequest, so if setUp has not read them both go out as empty strings.
 */
package odz.ooredoo.android.ui.facture;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.custom.CustomFontCheckBox;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.utils.AppConstants;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

import org.json.JSONException;
import org.json.JSONObject;

public class FacturePayment extends BaseFragment implements FragmentFactureMvpView {
    public static final String TAG = "FacturePayment";
    /**
     * Fixed bank code sent as bankCode in every payment payload.
     */
    private final String bank = "BADR";
    @BindView(R.id.cbTerms)
    CustomFontCheckBox cbTerms;
    @Inject
    FragmentFactureMvpPresenter<FragmentFactureMvpView> mPresenter;
    @BindView(R.id.tvTerms)
    CustomFontTextView tvTerms;
    /**
     * Both start empty and stay empty unless the arguments carry BILL_ID and BILL_NUMBER;
     * confirmRequest sends whatever they hold.
     */
    private String billNumber="",billID = "";
    @BindView(R.id.tvPrice)
    CustomFontTextView tvPrice;
    @BindView(R.id.tvUnit)
    CustomFontTextView tvUnit;

    public  FacturePayment(){

    }

    /**
     * Attaches an empty Bundle so getArguments() is non-null; the price and bill values must be
     * added to it before setUp reads them, or setUp gets null or its empty-string defaults.
     */
    public static FacturePayment newInstance() {

        Bundle args = new Bundle();
        FacturePayment fragment = new FacturePayment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_facture,container,false);
        ActivityComponent component=getActivityComponent();
        // Injection, binding and presenter attachment happen only when an activity component
        // exists; without one, mPresenter and the bound views stay unset.
        if(component!=null){
            component.inject(this);
            setUnBinder(ButterKnife.bind(this,view));
            mPresenter.onAttach(this);
        }

        return view;
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both keys must be present. The message is forwarded once and the keys are then removed
        // so a recreated view does not forward it again. The cast requires the host activity to be
        // a DashboardActivity.
        if(getArguments().getString("bundleCode")!= null && getArguments().getString("confirmationMessage")!= null){
            ((DashboardActivity) getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }
    }

    @Override
    protected void setUp(View view) {

        if(getArguments()!=null){
            getArguments().getString(AppConstants.PRICE);
            // A missing id or number falls back to an empty string rather than null.
            billID = getArguments().getString(AppConstants.BILL_ID,"");
            billNumber = getArguments().getString(AppConstants.BILL_NUMBER,"");
            // In Arabic the currency string is appended to the price and also shown in the
            // separate unit view. Other locales show the raw price and leave tvUnit as the layout
            // set it.
            if (Localization.isArabic()){
                try {
                    tvPrice.setPriceText(getArguments().getString(AppConstants.PRICE) + getActivity().getString(R.string.da),true);
                }catch (Exception e){
                    e.printStackTrace();
                }
                tvUnit.setVisibility(View.VISIBLE);
                tvUnit.setUnitSpan(getActivity().getString(R.string.da));
            }
            else {
                try {
                tvPrice.setText(getArguments().getString(AppConstants.PRICE));
            } catch (Exception e) {
                e.printStackTrace();
                tvPrice.setText(getArguments().getString(AppConstants.PRICE));
            }
            }
        }
        SpannableString content = new SpannableString(tvTerms.getText().toString().trim());
        content.setSpan(new ForegroundColorSpan(Color.parseColor("#ed1c24")), tvTerms.getText().toString().indexOf(getString(R.string.condition)),
                tvTerms.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new UnderlineSpan(), tvTerms.getText().toString().indexOf(getString(R.string.condition)),
                tvTerms.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTerms.setText(content);
        // LinkMovementMethod lets the text view dispatch touches to clickable spans.
        tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void openPageURL(String paymentResponse) {
        // Hands the address to any activity that handles ACTION_VIEW for it, such as a browser, so
        // the payment page opens outside this screen.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(paymentResponse));
        getContext().startActivity(i);
    }

    @Override
    public void onDestroyView() {
        // Detaching before super.onDestroyView() makes the presenter's isViewAttached checks see
        // no view once this fragment's views are torn down.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @OnClick(R.id.layout_Submit)
        public void confirmRequest(){

        // Payment is sent only with the terms box ticked; otherwise an error dialog asks the user
        // to accept the terms.
        if(!cbTerms.isChecked()){
            onDialogError(R.string.terms_contiue);
        }

        else {
            // Payer and beneficiary are both the logged-in user's msisdn. amount goes out empty,
            // and the bill is identified by billId and billNumber.
            JSONObject obj = new JSONObject();
            try {
                obj.put("msisdn", CommonUtils.getUser().getMsisdn().trim());
                obj.put("accessToken", CommonUtils.getUser().getAccessToken().trim());
                obj.put("beneficialNumber", CommonUtils.getUser().getMsisdn().trim());
                obj.put("bankCode", bank);
                obj.put("deviceId", CommonUtils.getDeviceId(getContext()));
                obj.put("paymentType","PayBill");
                obj.put("amount","");
                obj.put("billId",billID);
                obj.put("billNumber",billNumber);
                obj.put("channel", "MOBILE");
                obj.put("appVersion","46");
                // Embeds the OS release, for example "Android, OS Version 13".
                obj.put("platform","Android, OS Version "+Build.VERSION.RELEASE);

         } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.payAllProducts(obj);
        }
    }

    @OnClick(R.id.tvTerms)
    public void openTermsDialog(){
        // Reuses the error dialog to show the terms text.
        onDialogError(getString(R.string.estorm_terms), false, "");
    }

    @OnClick(R.id.layout_back)
    public void cancelRequest(){

        // Returns to the previous back-stack entry without sending anything.
        getFragmentManager().popBackStack();
    }
}
