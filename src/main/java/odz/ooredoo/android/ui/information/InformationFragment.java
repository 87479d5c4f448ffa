/*
 * Shows a menu of three text entries; tapping one colors it red, sets the other two to black and
 * asks the host activity, held as a LanguageInterface, to open the matching screen. The host
 * reference is taken in onAttach and cleared in onDetach, so the click handlers depend on running
 * only while the fragment is attached. After the view is created, a pending bundle purchase
 * carried in the arguments is handed to DashboardActivity once, and its keys are then removed from
 * the arguments.
 */
package odz.ooredoo.android.ui.information;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.maindashboard.LanguageInterface;

public class InformationFragment extends BaseFragment {

    public static final String TAG = "InformationFragment";

    private LanguageInterface listener;

    @BindView(R.id.txt_terms)
    CustomFontTextView txtTerms;

    @BindView(R.id.txt_about_orredo)
    CustomFontTextView txtOredoo;

    @BindView(R.id.txt_about_app)
    CustomFontTextView txtApp;

    /**
     * Attaches an empty argument Bundle, so getArguments() returns a Bundle in onViewCreated even
     * when no purchase keys were added.
     */
    public static InformationFragment newInstance() {
        Bundle args = new Bundle();
        InformationFragment fragment = new InformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException if the host activity does not implement
        // LanguageInterface; all three click handlers call through this reference.
        listener = (LanguageInterface) context;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_information, container, false);

        ActivityComponent activityComponent = getActivityComponent();
        // Injection and view binding happen only when an activity component is available; without
        // one, the three bound text views stay null.
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both keys must be present. The bundle code only gates the call, and the confirmation
        // message is the value passed on.
        if (getArguments().getString("bundleCode") != null &&
                getArguments().getString("confirmationMessage") != null) {

            ((DashboardActivity)getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            // Removing both keys keeps the same purchase from being started again if the view is
            // recreated from these arguments.
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onDetach() {
        // Dropping the host reference keeps the fragment from holding the activity after it
        // detaches.
        listener = null;

        super.onDetach();
    }

    @OnClick(R.id.terms)
    public void onTermsClicked() {

        // Each of the three handlers sets its own entry to red and the other two to black, so
        // exactly one entry is highlighted after any tap.
        txtTerms.setTextColor(getResources().getColor(R.color.red));
        txtOredoo.setTextColor(getResources().getColor(R.color.black));
        txtApp.setTextColor(getResources().getColor(R.color.black));

        listener.navigateToTermsFragment();
    }

    @OnClick(R.id.about_oredo)
    public void onAboutClicked() {

        txtTerms.setTextColor(getResources().getColor(R.color.black));
        txtOredoo.setTextColor(getResources().getColor(R.color.red));
        txtApp.setTextColor(getResources().getColor(R.color.black));

        listener.navigateToAboutFragment();
    }

    @OnClick(R.id.about_app)
    public void onAboutAppClicked() {

        txtTerms.setTextColor(getResources().getColor(R.color.black));
        txtOredoo.setTextColor(getResources().getColor(R.color.black));
        txtApp.setTextColor(getResources().getColor(R.color.red));

        listener.navigateToAboutAppFragment();
    }
}
