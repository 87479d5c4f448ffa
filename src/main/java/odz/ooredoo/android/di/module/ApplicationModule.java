/*
 * Dagger module built around one Application instance. That instance is handed out both as
 * Application and as the @ApplicationContext Context. Two qualified Strings carry the database and
 * preferences file names. The four data interfaces are bound to their App* implementations as
 * singletons. The API headers are built from values already stored in PreferencesHelper, so that
 * binding must resolve before any header can be made.
 */
package odz.ooredoo.android.di.module;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import javax.inject.Singleton;

import odz.ooredoo.android.data.AppDataManager;
import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.db.AppDbHelper;
import odz.ooredoo.android.data.db.DbHelper;
import odz.ooredoo.android.data.network.ApiHeader;
import odz.ooredoo.android.data.network.ApiHelper;
import odz.ooredoo.android.data.network.AppApiHelper;
import odz.ooredoo.android.data.prefs.AppPreferencesHelper;
import odz.ooredoo.android.data.prefs.PreferencesHelper;
import odz.ooredoo.android.di.ApplicationContext;
import odz.ooredoo.android.di.DatabaseInfo;
import odz.ooredoo.android.di.PreferenceInfo;
import odz.ooredoo.android.utils.AppConstants;

/**
 * Dagger module for the objects that live as long as the application: its context, the file
 * names of the database and preferences, the data helpers behind DataManager and the API headers.
 */
@Module
public class ApplicationModule {

    /**
     * Set once in the constructor; every Context and Application binding returns this same object.
     */
    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @ApplicationContext
    public Context provideContext() {
        return mApplication;
    }

    @Provides
    public Application provideApplication() {
        return mApplication;
    }

    @Provides
    @DatabaseInfo
    public String provideDatabaseName() {
        return AppConstants.DB_NAME;
    }

    @Provides
    @PreferenceInfo
    public String providePreferenceName() {
        return AppConstants.PREF_NAME;
    }

    @Provides
    @Singleton
    public DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    @Provides
    @Singleton
    public DbHelper provideDbHelper(AppDbHelper appDbHelper) {
        return appDbHelper;
    }

    @Provides
    @Singleton
    public PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    @Provides
    @Singleton
    public ApiHelper provideApiHelper(AppApiHelper appApiHelper) {
        return appApiHelper;
    }

    /**
     * Starts from the user id and access token saved by the last session.
     */
    @Provides
    @Singleton
    public ApiHeader.ProtectedApiHeader provideProtectedApiHeader(PreferencesHelper preferencesHelper) {
        // Being a singleton, the header reads the user id and token only the first time it is
        // requested. Later changes to the stored values are not picked up by this method.
        return new ApiHeader.ProtectedApiHeader(
                preferencesHelper.getCurrentUserId(),
                preferencesHelper.getAccessToken());
    }

    @Provides
    public ApiHeader.QuizApiHeader provideQuizApiHeader(PreferencesHelper preferencesHelper) {
        // Unscoped, so every injection builds a new header from the quiz auth code stored at that
        // moment.
        return new ApiHeader.QuizApiHeader(preferencesHelper.getQuizAuthCode());
    }

    @Provides
    public ViewPump.Builder provideCalligraphyDefaultConfig() {
        // Unscoped: each request gets a new builder. Its interceptor makes NotoSans-Regular, read
        // from the assets fonts folder, the default typeface of inflated text views.
        return ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/NotoSans-Regular.ttf")
                                .build()));
    }
}
