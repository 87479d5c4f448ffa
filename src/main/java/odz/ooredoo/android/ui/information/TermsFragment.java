/*
 * Shows a terms screen with a back arrow and three buttons that share the app's store page through
 * Facebook, Twitter or Google+. Each share action builds either a dialog or an intent from the
 * single store URL field. The back arrow pops the fragment manager's back stack. Like the
 * information menu, it takes a pending bundle purchase from its arguments once after the view is
 * created and forwards the confirmation message to DashboardActivity.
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

public class TermsFragment extends BaseFragment {

    public static final String TAG = "TermsFragment";

    /**
     * Store page link used by all three share actions.
     */
    private String app_url = "https://play.google.com/store/apps/details?id=odz.ooredoo.android";

    /**
     * Attaches an empty argument Bundle so the purchase check in onViewCreated has a Bundle to
     * read.
     */
    public static TermsFragment newInstance() {
        Bundle args = new Bundle();
        TermsFragment fragment = new TermsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_terms, container, false);

        ActivityComponent activityComponent = getActivityComponent();
        // Binding is skipped when no activity component is available, and then none of the click
        // handlers are wired.
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The purchase starts only when both keys are present, and the confirmation message is
        // what gets forwarded.
        if (getArguments().getString("bundleCode") != null &&
                getArguments().getString("confirmationMessage") != null) {

            ((DashboardActivity)getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            // Clearing the keys stops a recreated view from repeating the purchase.
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }
    }

    @Override
    protected void setUp(View view) {

    }

    @OnClick(R.id.back_arrow)
    public void onBackArrowClicked() {
        // Reverses the most recent back-stack transaction of the fragment manager that holds this
        // fragment.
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
        // The Google+ share intent carries plain text and the store URL, and it is started with
        // request code 0.
        Intent shareIntent = new PlusShare.Builder(getActivity())
                .setType("text/plain")
                .setText("Mon espace")
                .setContentUrl(Uri.parse(app_url))
                .getIntent();

        startActivityForResult(shareIntent, 0);
    }

    private void shareFB() {
        // The dialog opens only when the Facebook SDK reports it can show link content; otherwise
        // the tap does nothing.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentTitle("Mon espace")
                    .setContentUrl(Uri.parse(app_url))
                    .build();
            ShareDialog.show(getActivity(), content);
        }
    }

    private void shareTwitter() {
        // The tweet text and store URL are placed directly into the query string. Any app that
        // handles ACTION_VIEW for this URI can open it.
        Uri namastru = Uri.parse("https://twitter.com/intent/tweet?text=Mon espace&url="+app_url);
        Intent twitterIntent = new Intent(Intent.ACTION_VIEW, namastru);
        startActivity(twitterIntent);
    }
}
