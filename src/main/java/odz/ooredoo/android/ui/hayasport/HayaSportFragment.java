/*
 * Hosts a sports web portal in a WebView. It picks the French or Arabic page from the app's
 * current language and forces the fragment's resource locale to match. onCreateView injects and
 * binds the views, loads the page, enables JavaScript and keeps link navigation inside the
 * WebView. A key listener turns a back-key release into message 1 on the fragment's Handler, which
 * steps the WebView back through its history. setUp records a Countly event, and onDestroyView
 * destroys the WebView before the superclass teardown.
 */
package odz.ooredoo.android.ui.hayasport;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;

import ly.count.android.sdk.Countly;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.utils.Localization;

public class HayaSportFragment extends BaseFragment {
    public static final String TAG = "HayaSportFragment";
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Arguments start empty. onViewCreated later reads bundleCode and confirmationMessage from
     * this bundle, so a caller that wants the purchase prompt must put both keys into it.
     */
    public static HayaSportFragment newInstance() {
        Bundle args = new Bundle();

        HayaSportFragment fragment = new HayaSportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sport, container, false);
        ActivityComponent component = getActivityComponent();
        // webView is only assigned by this ButterKnife binding, so everything below depends on an
        // activity component being present.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        String url = "";
        // Any language other than Arabic falls back to the French page and the French locale.
        if (!Localization.isArabic()) {
            url = "https://sport.example/dz-portal?lang=fr";
            // This call also replaces the JVM default Locale, so the change reaches
            // locale-sensitive formatting across the process, not just this fragment.
            switchToCzLocale("fr");
        } else {
            url = "https://sport.example/dz-portal?lang=ar";
            switchToCzLocale("ar");
        }
        webView.loadUrl(url);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link clicks inside this WebView instead of handing
        // them to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the UP action of a back press is consumed, and only while the WebView has
                // history. Otherwise false is returned, so the back key reaches the activity and
                // the fragment can be left.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP && webView.canGoBack()) {
                    // Let the handler navigate the web view back
                    handler.sendEmptyMessage(1);
                    return true;
                }
                return false;
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both keys must be present, and the host must be a DashboardActivity for the cast. The
        // keys are removed after use so that a recreated view does not show the purchase prompt a
        // second time.
        if (getArguments().getString("bundleCode") != null && getArguments().getString("confirmationMessage") != null) {
            ((DashboardActivity) getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }
    }

    @Override
    protected void setUp(View view) {
        String eventName = getString(R.string.menu_sport);
        // Records count 1 and sum 1 under the localized menu label, so the event key changes with
        // the app language.
        Countly.sharedInstance().recordEvent(eventName, 1, 1);

    }

    /**
     * Pushes the new locale into this fragment's shared Resources configuration in place, so later
     * string lookups on these Resources use that language.
     */
    public void switchToCzLocale(String languageCode) {
        Locale locale = new Locale(languageCode);

        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();

        Locale.setDefault(locale);

        configuration.setLocale(locale);

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private void webViewGoBack() {
        webView.goBack();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment. Message
     * code 1 is the one the back-key listener sends, and any other code is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    webViewGoBack();
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Frees the WebView before the base class tears down the view; onCreateView binds a fresh
        // WebView the next time the view is created.
        webView.destroy();
        super.onDestroyView();
    }
}
