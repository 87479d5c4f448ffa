/*
 * First registration screen. Dagger injects the presenter in onCreateView, which also binds the
 * views and attaches the fragment as the presenter's view. A click on the next layout hides every
 * old error mark and sends the cleaned field values to the presenter, which calls back either one
 * error method or openSecondRegisterFragment. That method replaces this fragment with
 * SecondRegisterFragment on the back stack, and onDestroyView detaches the presenter whenever the
 * view goes away.
 */
package odz.ooredoo.android.ui.ooredoo_register.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.custom.CustomFontEdit;
import odz.ooredoo.android.ui.ooredoo_register.register2.SecondRegisterFragment;

/**
 * First step of registration: mobile number, last and first name, mail. They go on to
 * SecondRegisterFragment as arguments.
 */
public class RegisterFragment extends BaseFragment implements FragmentRegisterMvpView {

    /**
     * Tag under which RegistrationActivity adds this fragment.
     */
    public static final String TAG = "RegisterFragment";

    @BindView(R.id.etMobileNumber)
    MaskedEditText mEditTextMobile;
    @BindView(R.id.etLastName)
    CustomFontEdit mEditLastName;
    @BindView(R.id.etFirstName)
    CustomFontEdit mEditFirstName;
    @BindView(R.id.etEmail)
    CustomFontEdit mEditEmail;
    /**
     * Despite its name, this is the mark beside the mobile field, and onInvalidMobile shows it.
     */
    @BindView(R.id.img_valid_mobile)
    ImageView imgValidPassword;
    @BindView(R.id.img_valid_lastName)
    ImageView imgValidLastName;
    @BindView(R.id.img_valid_First_Name)
    ImageView imgValidFirstName;
    @BindView(R.id.img_valid_Mail)
    ImageView imgValidMail;
    @BindView(R.id.layout_next_register)
    RelativeLayout layoutRegister;

    /**
     * Set by component.inject in onCreateView, so it is only usable once a view exists.
     */
    @Inject
    FragmentRegisterMvpPresenter<FragmentRegisterMvpView> mPresenter;

    /**
     * Takes no arguments; the bundle is empty.
     */
    public static RegisterFragment newInstance() {
        Bundle args = new Bundle();
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        ActivityComponent component = getActivityComponent();
        // Without an activity component, nothing is injected, no views are bound and the presenter
        // is not attached, so the next button has no click handler.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            // Attached after binding so the callbacks it triggers find the error marks already
            // bound.
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {

    }

    @OnClick(R.id.layout_next_register)
    void onRegisterClicked() {
        // The marks of an earlier try are cleared; the presenter marks the first failing field.
        imgValidPassword.setVisibility(View.GONE);
        imgValidLastName.setVisibility(View.GONE);
        imgValidFirstName.setVisibility(View.GONE);
        imgValidMail.setVisibility(View.GONE);
        // Spaces are removed from the masked number, so "055 512 3456" becomes "0555123456", ten
        // characters. The names and the mail are trimmed of outer spaces only.
        mPresenter.onRegisterClicked(mEditTextMobile.getText().toString().replaceAll(" ", ""),
                mEditLastName.getText().toString().trim(), mEditFirstName.getText().toString().trim(),
                mEditEmail.getText().toString().trim());
    }

    @Override
    public void onInvalidMobile() {
        showError(imgValidPassword);
    }

    @Override
    public void onEmptyLastName() {
        showError(imgValidLastName);
    }

    @Override
    public void onEmptyFirstName() {
        showError(imgValidFirstName);
    }

    @Override
    public void onInvalidMail() {
        showError(imgValidMail);
    }

    /**
     * The mark stays visible until the next click hides all four.
     */
    private void showError(ImageView imageView) {
        imageView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.drawable.error_edit);
    }

    @Override
    public void openSecondRegisterFragment(String mobile, String lastName, String firstName, String mail) {
        // Replaces this step and records the transaction, so Back brings this step back with a new
        // view and a fresh attach of the presenter.
        getFragmentManager().beginTransaction()
                .replace(R.id.fragment_placeholder, SecondRegisterFragment.newInstance(mobile, lastName, firstName, mail), SecondRegisterFragment.TAG)
                .addToBackStack(SecondRegisterFragment.TAG)
                .commit();
    }

    @Override
    public void onDestroyView() {
        // Detached before the base class unbinds the views, so the presenter stops calling back
        // first.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
