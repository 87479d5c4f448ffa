/*
 * Second registration screen. It receives mobile, names and mail from the first step through
 * fragment arguments and collects an address, a social field, a secret question and its answer,
 * then submits them through the injected presenter. onCreateView injects dependencies, binds views
 * and attaches the presenter. setUp then loads the questions and adds text watchers that copy each
 * field's trimmed text into a string field and update its check icon. changeNextBtnBg enables the
 * submit layout only when all three strings are non-empty and a real question code is selected. At
 * submit time the presenter calls back into the onEmpty/onInvalid methods when a check fails.
 */
package odz.ooredoo.android.ui.ooredoo_register.register2;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import javax.inject.Inject;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.SecretQuestion;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.custom.CustomFontEdit;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.utils.CommonUtils;

public class SecondRegisterFragment extends BaseFragment implements FragmentSecondRegisterMvpView {


    @BindView(R.id.layout_Submit)
    RelativeLayout layoutSubmit;
    @Inject
    FragmentSecondRegisterMvpPresenter<FragmentSecondRegisterMvpView> mPresenter;
    @BindView(R.id.etAddress)
    CustomFontEdit etAddress;
    @BindView(R.id.etSocial)
    CustomFontEdit etSocial;
    @BindView(R.id.etAnswers)
    CustomFontEdit etAnswers;
    @BindView(R.id.spinnerQuestion)
    Spinner spinnerQuestion;
    @BindView(R.id.cbTerms)
    CheckBox cbTerms;
    @BindView(R.id.txt_answers)
    CustomFontTextView txtAnswers;
    @BindView(R.id.tvTerms)
    CustomFontTextView tvTerms;
    @BindView(R.id.img_valid_Address)
    ImageView imgValidAddress;
    @BindView(R.id.img_valid_answers)
    ImageView imgValidAnswers;
    @BindView(R.id.img_valid_social)
    ImageView imgValidSocial;

    /**
     * Starts at the placeholder's "-1", which keeps submit disabled until the user picks a real
     * question; the spinner listener replaces it.
     */
    private String code="-1";
    /**
     * These start empty rather than null because changeNextBtnBg calls length() on them.
     */
    private String address="";
    private String social="";
    private String answers="";
    private String mobile;
    private String lastName;
    private String firstName;
    private String mail;


    public final static String TAG = "SecondRegisterFragment";

    /**
     * Values go into the arguments Bundle rather than into fields, so they survive the fragment
     * being recreated; readBundle copies them back in onCreateView.
     */
    public static SecondRegisterFragment newInstance(String mobile,String lastName,String firstName,String mail){
        Bundle args = new Bundle();
        args.putString("mobile",mobile);
        args.putString("lastName",lastName);
        args.putString("firstName",firstName);
        args.putString("mail",mail);
        SecondRegisterFragment fragment = new SecondRegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_second_register, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection, binding and presenter attachment happen only when an ActivityComponent
        // exists, and setUp and the click handlers rely on all three.
        if(component != null){
            component.inject(this);
            // Binding must come before onAttach and setUp because both touch the bound views; the
            // returned Unbinder is handed to the base class.
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        readBundle(getArguments());
        return view;
    }

    @Override
    protected void setUp(View view) {
        // With no connection the questions are never requested and the spinner gets no adapter, so
        // code stays "-1" and submit stays disabled.
        if (isNetworkConnected())
            mPresenter.getSecretQuestions();
        else
            onDialogError(R.string.checkInternetConnection);

        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only trimmed text counts: "  " is treated as empty, shows the error icon and
                // resets address to "".
                if (!s.toString().trim().isEmpty()){
                    imgValidAddress.setVisibility(View.VISIBLE);
                    imgValidAddress.setBackgroundResource(R.drawable.check_circle_green);
                    address = s.toString().trim();
                }else {
                    address = "";
                    // Visible in both branches, so the error drawable set by onEmptyAddress
                    // actually shows.
                    imgValidAddress.setVisibility(View.VISIBLE);
                    onEmptyAddress();
                }
                // Re-evaluated on every keystroke, so the button always reflects the current state
                // of all fields.
                changeNextBtnBg();

            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etSocial.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().trim().isEmpty()){
                    imgValidSocial.setVisibility(View.VISIBLE);
                    imgValidSocial.setBackgroundResource(R.drawable.check_circle_green);
                    social = s.toString().trim();
                }else {
                    imgValidSocial.setVisibility(View.VISIBLE);
                    onEmptySocial();
                    social = "";
                }
                changeNextBtnBg();

            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etAnswers.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().trim().isEmpty()){
                    imgValidAnswers.setVisibility(View.VISIBLE);
                    imgValidAnswers.setBackgroundResource(R.drawable.check_circle_green);
                    answers = s.toString().trim();
                }else {
                    imgValidAnswers.setVisibility(View.VISIBLE);
                    onEmptyAnswers();
                    answers = "";
                }
                changeNextBtnBg();

            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void changeNextBtnBg(){
        // Example: address "x", social "y" and answers "z" with code "-1" leave the button gray
        // and disabled; choosing any real question enables it.
        if (address.length() > 0 && social.length() > 0 && answers.length() > 0 && !code.equalsIgnoreCase("-1")){
            layoutSubmit.setBackgroundResource(R.drawable.curved_confirm_register);
            layoutSubmit.setEnabled(true);
        }else {
            layoutSubmit.setEnabled(false);
            layoutSubmit.setBackgroundResource(R.drawable.curved_gray_button);
        }
    }

    @OnClick(R.id.layout_Submit)
    public void onSubmitClicked(){
        // The presenter gets the raw editor text, not the trimmed fields, and checks everything
        // again itself, including the terms checkbox that changeNextBtnBg ignores.
        if (isNetworkConnected())
            mPresenter.onSubmitButtonClicked(mobile,lastName,firstName,mail,etAddress.getText().toString(),etSocial.getText().toString(),code,etAnswers.getText().toString(),CommonUtils.getDeviceId(getContext()),cbTerms.isChecked());
        else
            onDialogError(R.string.checkInternetConnection);
    }

    @OnClick(R.id.btn_back)
    public void onBackClicked(){
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.tvTerms)
    public void openTermsDialog(){
        onDialogError(getString(R.string.registration_terms),false,"");
    }

    @Override
    public void updateQuestions(final ArrayList<SecretQuestion> secretQuestionArrayList) {
        // The list already begins with the placeholder, so spinner positions and list indexes
        // match.
        spinnerQuestion.setAdapter(new SecreteQuestionSpinnerAdapter(getActivity(),R.layout.custom_spinner_raw,R.id.tvRowSpinner,secretQuestionArrayList));

        spinnerQuestion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The answer views are shown for every selection, including the placeholder at
                // position 0.
                etAnswers.setVisibility(View.VISIBLE);
                txtAnswers.setVisibility(View.VISIBLE);
                // Choosing position 0 restores "-1", which disables the button again.
                code = secretQuestionArrayList.get(position).getCode();
                changeNextBtnBg();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void readBundle(Bundle args){
        // Null arguments leave all four fields null, and they are passed to the presenter
        // unchanged on submit.
        if (args != null){
            mobile = args.getString("mobile");
            lastName = args.getString("lastName");
            firstName = args.getString("firstName");
            mail = args.getString("mail");

        }
    }

    @Override
    public void onEmptyAddress() {
        // Only swaps the drawable and leaves visibility alone; the text watchers make the icon
        // visible before calling this.
        imgValidAddress.setBackgroundResource(R.drawable.error_edit);
    }

    @Override
    public void onEmptySocial() {
        imgValidSocial.setBackgroundResource(R.drawable.error_edit);
    }

    @Override
    public void onInvalidQuestion() {
        // Unlike the three text fields, the question and terms failures are shown as dialogs;
        // neither has a check icon on this screen.
        onDialogError(getString(R.string.secret_question_field_is_required),false,"");
    }

    @Override
    public void onEmptyAnswers() {
        imgValidAnswers.setBackgroundResource(R.drawable.error_edit);
    }

    @Override
    public void onTermsAcception() {
        onDialogError(getString(R.string.terms_contiue),false,"");
    }


}
