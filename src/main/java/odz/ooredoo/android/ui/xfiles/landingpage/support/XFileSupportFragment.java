/*
 * Hosts a two-tab support screen whose tabs swap a child fragment inside support_container. The
 * tab named txtParameter shows XFileMonSupportFragment and txtSupport shows
 * XFileParameterFragment. setUp starts on the txtSupport tab. The host must implement
 * SettingInterface, which onAttach casts, and must be a LandingPageActivity for the notification
 * purchase in onViewCreated. The purchase runs when the arguments carry both bundleCode and
 * confirmationMessage. onResume reports this fragment's TAG to the host through the listener.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.support;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageActivity;
import odz.ooredoo.android.ui.xfiles.landingpage.SettingInterface;
import odz.ooredoo.android.ui.xfiles.landingpage.support.monsupport.XFileMonSupportFragment;

public class XFileSupportFragment extends BaseFragment {

    public static final String TAG = "XFileSupportFragment";

    @BindView(R.id.txtParameter)
    XfileCustomFontTextView txtParameter;

    @BindView(R.id.txtSupport)
    XfileCustomFontTextView txtSupport;

    @BindView(R.id.parameterCard)
    RelativeLayout parameterCard;

    @BindView(R.id.supportCard)
    RelativeLayout supportCard;

    private SettingInterface listener;

    /**
     * The empty arguments Bundle keeps getArguments() non-null when onViewCreated reads it.
     */
    public static XFileSupportFragment newInstance() {
        Bundle args = new Bundle();
        XFileSupportFragment fragment = new XFileSupportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // SettingInterface.
        listener = (SettingInterface) context;
    }

    @Override
    public void onDetach() {
        // The listener is cleared before super.onDetach, so the fragment holds no reference to the
        // activity once it is detached.
        listener = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xfile_fragment_support, container, false);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both keys must be present, but only the message is passed on. Removing both keys
        // afterwards makes the purchase run once for each arguments bundle, even if the view is
        // created again with the same arguments.
        if (getArguments().getString("bundleCode") != null && getArguments().getString("confirmationMessage") != null) {
            ((LandingPageActivity) getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }

    }

    @Override
    protected void setUp(View view) {
        // Only the selection flags are set here. Card backgrounds and text colours keep the values
        // from the layout until a tab is clicked.
        txtParameter.setSelected(false);
        txtSupport.setSelected(true);
        // getChildFragmentManager() is used, so the replaced container belongs to this
        // fragment's child manager.
        getChildFragmentManager().beginTransaction().replace(R.id.support_container, XFileParameterFragment.newInstance(), XFileParameterFragment.TAG).commit();

    }

    @OnClick(R.id.txtParameter)
    public void onParameterClicked() {
        // Each tab click sets four things in opposite pairs: the selected and unselected card
        // drawables, the selection flags, and white versus black text.
        parameterCard.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.xfile_mon2_selected));
        supportCard.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.xfile_mon2_unselected));
        txtParameter.setSelected(true);
        txtSupport.setSelected(false);
        txtParameter.setTextColor(getResources().getColor(R.color.white));
        txtSupport.setTextColor(getResources().getColor(R.color.black));
        // A new child instance is created on every click, so tapping the tab that is already shown
        // rebuilds its fragment.
        getChildFragmentManager().beginTransaction().replace(R.id.support_container, XFileMonSupportFragment.newInstance(), "XFileMonSupportFragment").commit();
    }

    @OnClick(R.id.txtSupport)
    public void onSupportClicked() {
        supportCard.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.xfile_mon2_selected));
        parameterCard.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.xfile_mon2_unselected));
        txtParameter.setSelected(false);
        txtSupport.setSelected(true);
        txtParameter.setTextColor(getResources().getColor(R.color.black));
        txtSupport.setTextColor(getResources().getColor(R.color.white));
        // This tab uses the same fragment and tag as setUp, so clicking it returns the screen to
        // its starting content.
        getChildFragmentManager().beginTransaction().replace(R.id.support_container, XFileParameterFragment.newInstance(), XFileParameterFragment.TAG).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This relies on onAttach having set the listener. onResume always runs between attach and
        // detach.
        listener.setCurrentFragment(TAG);
    }
}
