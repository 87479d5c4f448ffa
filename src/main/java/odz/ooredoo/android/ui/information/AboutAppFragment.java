/*
 * Shows an about-the-app screen whose back arrow pops the back stack and whose three icons share
 * the app's store link through the Facebook share dialog, a Twitter web intent or a Google+ share
 * intent. onCreateView inflates the layout and, when the activity supplies a component, injects
 * and binds the click handlers. onViewCreated forwards a pending bundle confirmation to the
 * hosting dashboard.
 */
package odz.ooredoo.android.ui.information;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.plus.PlusShare;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;

public class AboutAppFragment extends BaseFragment {
    public static final String TAG = "TermsFragment";
    /**
     * Link used by all three share actions.
     */
    private String app_url="https://play.google.com/store/apps/details?id=odz.ooredoo.android";

    public AboutAppFragment() {}

    /**
     * Sets an empty argument Bundle so getArguments() in onViewCreated finds a Bundle.
     */
    public static AboutAppFragment newInstance() {
        Bundle args = new Bundle();
        AboutAppFragment fragment = new AboutAppFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_app, container, false);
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
        // Runs only when both keys are present and needs a DashboardActivity host for the cast;
        // removing the keys afterwards stops a recreated view from repeating the purchase prompt.
        if (getArguments().getString("bundleCode")!=null && getArguments().getString("confirmationMessage")!=null){
            ((DashboardActivity)getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }
    }

    @OnClick(R.id.back_arrow)
    public void onBackArrowClicked() {
        // Pops the top entry of the manager holding this fragment, returning to the earlier screen
        // when this one was added to the back stack.
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.facebookAboutOoredoo)
    public void onFacebookIconClicked() {
        shareFB();
    }

    @OnClick(R.id.twitterAboutOoredoo)
    public void onTwitterIconClicked() {
        shareTwitter();
    }

    @OnClick(R.id.googlePlusAboutOoredoo)
    public void onGoogleIconClicked() {
        shareGooglePlus();
    }

    private void shareGooglePlus() {
        Intent shareIntent = new PlusShare.Builder(getActivity())
                .setType("text/plain")
                .setText("Mon espace")
                .setContentUrl(Uri.parse(app_url))
                .getIntent();

        startActivityForResult(shareIntent, 0);
    }

    private void shareFB() {
        // The dialog opens only when it can handle link content; otherwise the tap does nothing.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setContentTitle("Mon espace")
                    .setContentUrl(Uri.parse(app_url))
                    .build();
            ShareDialog.show(getActivity(), linkContent );
        }
    }

    private void shareTwitter() {
        // Puts fixed text and the app link into a tweet web URL and opens it with ACTION_VIEW.
        Uri uri =Uri.parse("https://twitter.com/intent/tweet?text=Mon espace&url=" +app_url);
        startActivity(new Intent(Intent.ACTION_VIEW,uri));
    }

    @Override
    protected void setUp(View view) {

    }


}
