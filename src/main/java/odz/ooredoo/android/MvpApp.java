/*
 * Application subclass whose onCreate runs once per process before any screen. It keeps the
 * application context in a static field for code that has no Context, and keeps the Dagger
 * component that screens fetch through getComponent. The context is stored before Localization and
 * the libraries receive it. The static locale helpers change the resources of the Context passed
 * in, not those of the application.
 */
package odz.ooredoo.android;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.androidnetworking.AndroidNetworking;
import com.facebook.FacebookSdk;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import odz.ooredoo.android.di.component.ApplicationComponent;
import odz.ooredoo.android.di.component.DaggerApplicationComponent;
import odz.ooredoo.android.di.module.ApplicationModule;
import odz.ooredoo.android.ui.maindashboard.NotificationModel;
import odz.ooredoo.android.utils.Localization;

/**
 * The application. At start-up it builds the application graph, gives Localization the
 * application context (the saved language is applied from the first screen on) and starts the
 * libraries the screens call without starting them: networking, Firebase and the Facebook SDK.
 */
public class MvpApp extends Application {

    /**
     * Messages received and not yet reported, by id. Written by the messaging service and read by
     * the click receiver and the delayed report, which may run on other threads.
     */
    public static Map<UUID, NotificationModel> notificationModelMap = new ConcurrentHashMap<>();

    /**
     * Null until onCreate runs, so getAppContext returns null if it is called before then.
     */
    private static Context sAppContext;

    private ApplicationComponent mApplicationComponent;

    private Tracker mTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first because every initializer below reads it.
        sAppContext = getApplicationContext();

        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this)).build();

        Localization.getInstance(sAppContext);

        AndroidNetworking.initialize(sAppContext);

        // Options come from the google_app_id, google_api_key, gcm_defaultSenderId and
        // project_id string resources.
        FirebaseApp.initializeApp(sAppContext);

        // FacebookSdk.getApplicationContext() and the share dialog need the SDK started.
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id));
        // Runs after setApplicationId, so the SDK starts with the app id taken from resources.
        FacebookSdk.sdkInitialize(sAppContext);
    }

    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    /**
     * The one analytics tracker of the app, created on first use.
     */
    public synchronized Tracker getDefaultTracker() {
        // The synchronized method makes the lazy creation happen once, even if two threads call at
        // the same time.
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_trackingId));
        }
        return mTracker;
    }

    /**
     * Shows the given screen's resources in Arabic, right to left. Call before setContentView.
     */
    public static void setLocaleAr(Context context) {
        setLocale(context, "ar");
    }

    /**
     * Shows the given screen's resources in French, left to right. Call before setContentView.
     */
    public static void setLocalera(Context context) {
        setLocale(context, "fr");
    }

    private static void setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        // Also changes the process-wide default locale, which default-locale string formatting
        // uses, not only this screen's resources.
        Locale.setDefault(locale);
        // Copies the current configuration, so only locale and direction change and every other
        // setting is kept.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        // Direction follows the locale: right to left for "ar", left to right for "fr".
        config.setLayoutDirection(locale);
        // Updates this Context's Resources in place; views inflated before this call keep their
        // old strings and direction.
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }
}
