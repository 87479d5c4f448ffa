/*
 * Shows the settings panel of the support screen, which has three clickable entries: an about-app
 * dialog, an external web page and a stores dialog. onCreateView inflates the layout. Only when an
 * activity component is available does it inject dependencies and bind the click handlers through
 * ButterKnife, so without a component the entries stay unwired. The two about entries record a
 * Countly analytics event before they act, and the stores entry opens its dialog without recording
 * one.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.support;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ly.count.android.sdk.Countly;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.XFileAboutAppDialog;
import odz.ooredoo.android.ui.xfiles.landingpage.dialogs.stores.XFileOoredooStoresDialog;

public class XFileParameterFragment extends BaseFragment {

    public static final String TAG = "XFileParameterFragment";

    /**
     * The arguments are an empty Bundle, so getArguments() returns a non-null object even though
     * the fragment reads no arguments.
     */
    public static XFileParameterFragment newInstance() {
        Bundle args = new Bundle();
        XFileParameterFragment fragment = new XFileParameterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.xfile_fragment_parameter, container, false);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            // The unbinder is handed to the base class, which can clear these click listeners when
            // the view goes away.
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    @Override
    protected void setUp(View view) {

    }

    @OnClick(R.id.txtAboutApp)
    public void onAboutAppClicked() {
        // The event is recorded with a count of 1 and a sum of 1.0.
        Countly.sharedInstance().recordEvent("Hashta about app", 1, 1.0);

        XFileAboutAppDialog.newInstance("3").show(getFragmentManager());
    }

    @OnClick(R.id.txtAboutOoredoo)
    public void onAboutOredooClicked() {
        Countly.sharedInstance().recordEvent("Hashta about Ooredoo", 1, 1.0);

        // The URI opens in whatever app handles ACTION_VIEW for it, usually a browser.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.operator.example/#about"));
        getContext().startActivity(browserIntent);
    }

    @OnClick(R.id.txtOoredoo)
    public void onStoresClicked() {
        XFileOoredooStoresDialog.newInstance().show(getFragmentManager());
    }

}
