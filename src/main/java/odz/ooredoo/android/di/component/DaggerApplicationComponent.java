/*
 * Builds the application graph from one ApplicationModule. initialize wires a provider for each
 * binding: the context, application and name bindings are plain factories that ask the module
 * again on every get(), while the helpers, the protected header and the managers are cached. Data
 * moves up one chain: context and database name make the database helper, context and preference
 * name make the preferences helper, which feeds both API headers, the headers make the API helper,
 * and all of them feed the data manager. Nothing is built until a provision method is first
 * called.
 */
package odz.ooredoo.android.di.component;

import android.app.Application;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.data.AppDataManager;
import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.data.db.AppDbHelper;
import odz.ooredoo.android.data.db.DbHelper;
import odz.ooredoo.android.data.network.ApiHeader;
import odz.ooredoo.android.data.network.ApiHelper;
import odz.ooredoo.android.data.network.AppApiHelper;
import odz.ooredoo.android.data.prefs.AppPreferencesHelper;
import odz.ooredoo.android.data.prefs.PreferencesHelper;
import odz.ooredoo.android.di.module.ApplicationModule;
import odz.ooredoo.android.di.module.ApplicationModule_ProvideQuizApiHeaderFactory;

/**
 * Dagger component for the application graph. Every @Singleton binding is wrapped in DoubleCheck,
 * so it is built on first use and then shared by every activity and service component that reads
 * it through getDataManager().
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<String> provideDatabaseNameProvider;

  private Provider<AppDbHelper> appDbHelperProvider;

  private Provider<DbHelper> provideDbHelperProvider;

  private Provider<String> providePreferenceNameProvider;

  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<ApiHeader.ProtectedApiHeader> provideProtectedApiHeaderProvider;

  private Provider<ApiHeader.QuizApiHeader> provideQuizApiHeaderProvider;

  private Provider<ApiHeader> apiHeaderProvider;

  private Provider<AppApiHelper> appApiHelperProvider;

  private Provider<ApiHelper> provideApiHelperProvider;

  private Provider<AppDataManager> appDataManagerProvider;

  private Provider<DataManager> provideDataManagerProvider;

  // Only reached through Builder.build(), which has already checked that the module is set.
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point. applicationModule(...) must be called before build(), or build() throws
   * IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Captured as a final local so the anonymous factories below can call the module on each
    // get().
    final ApplicationModule module = builder.applicationModule;

    // Preconditions.checkNotNull turns a null from the module into a NullPointerException carrying
    // this message, at the moment of the get() rather than at build time.
    this.provideContextProvider =
        new Factory<Context>() {
          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                module.provideContext(),
                "Cannot return null from a non-@Nullable @Provides method");
          }
        };

    this.provideApplicationProvider =
        new Factory<Application>() {
          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                module.provideApplication(),
                "Cannot return null from a non-@Nullable @Provides method");
          }
        };

    // Called again on each get(), but its only consumer is the cached database helper, so in
    // practice it runs once.
    this.provideDatabaseNameProvider =
        new Factory<String>() {
          @Override
          public String get() {
            return Preconditions.checkNotNull(
                module.provideDatabaseName(),
                "Cannot return null from a non-@Nullable @Provides method");
          }
        };

    // AppDbHelper is built by its constructor, not by a module method, so changing its constructor
    // arguments changes what this factory has to pass.
    this.appDbHelperProvider =
        DoubleCheck.provider(
            new Factory<AppDbHelper>() {
              @Override
              public AppDbHelper get() {
                return new AppDbHelper(
                    provideContextProvider.get(), provideDatabaseNameProvider.get());
              }
            });

    // Both this provider and the AppDbHelper provider are cached, so the module always receives
    // the same AppDbHelper, and the interface and class views point at one database helper.
    this.provideDbHelperProvider =
        DoubleCheck.provider(
            new Factory<DbHelper>() {
              @Override
              public DbHelper get() {
                return Preconditions.checkNotNull(
                    module.provideDbHelper(appDbHelperProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });

    this.providePreferenceNameProvider =
        new Factory<String>() {
          @Override
          public String get() {
            return Preconditions.checkNotNull(
                module.providePreferenceName(),
                "Cannot return null from a non-@Nullable @Provides method");
          }
        };

    this.appPreferencesHelperProvider =
        DoubleCheck.provider(
            new Factory<AppPreferencesHelper>() {
              @Override
              public AppPreferencesHelper get() {
                return new AppPreferencesHelper(
                    provideContextProvider.get(), providePreferenceNameProvider.get());
              }
            });

    // Must be assigned before the quiz header factory below, which is handed this provider object
    // itself; moving this assignment later would hand that factory a null.
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            new Factory<PreferencesHelper>() {
              @Override
              public PreferencesHelper get() {
                return Preconditions.checkNotNull(
                    module.providePreferencesHelper(appPreferencesHelperProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });

    this.provideProtectedApiHeaderProvider =
        DoubleCheck.provider(
            new Factory<ApiHeader.ProtectedApiHeader>() {
              @Override
              public ApiHeader.ProtectedApiHeader get() {
                return Preconditions.checkNotNull(
                    module.provideProtectedApiHeader(providePreferencesHelperProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });

    // Not scoped: each get() reads the stored quiz auth code again.
    this.provideQuizApiHeaderProvider =
        ApplicationModule_ProvideQuizApiHeaderFactory.create(
            module, providePreferencesHelperProvider);

    // Cached, so the unscoped quiz header factory runs only when the ApiHeader is first built;
    // every later request header holds that first quiz header instance, not a fresh one.
    this.apiHeaderProvider =
        DoubleCheck.provider(
            new Factory<ApiHeader>() {
              @Override
              public ApiHeader get() {
                return new ApiHeader(
                    provideProtectedApiHeaderProvider.get(), provideQuizApiHeaderProvider.get());
              }
            });

    // Constructed directly from the shared ApiHeader, so every API call made through this helper
    // uses the same header object.
    this.appApiHelperProvider =
        DoubleCheck.provider(
            new Factory<AppApiHelper>() {
              @Override
              public AppApiHelper get() {
                return new AppApiHelper(apiHeaderProvider.get());
              }
            });

    this.provideApiHelperProvider =
        DoubleCheck.provider(
            new Factory<ApiHelper>() {
              @Override
              public ApiHelper get() {
                return Preconditions.checkNotNull(
                    module.provideApiHelper(appApiHelperProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });

    // First use of this provider builds the whole chain in dependency order: AppDbHelper,
    // AppPreferencesHelper, both headers, ApiHeader, AppApiHelper and the interface wrappers.
    this.appDataManagerProvider =
        DoubleCheck.provider(
            new Factory<AppDataManager>() {
              @Override
              public AppDataManager get() {
                return new AppDataManager(
                    provideContextProvider.get(),
                    provideDbHelperProvider.get(),
                    providePreferencesHelperProvider.get(),
                    provideApiHelperProvider.get());
              }
            });

    this.provideDataManagerProvider =
        DoubleCheck.provider(
            new Factory<DataManager>() {
              @Override
              public DataManager get() {
                return Preconditions.checkNotNull(
                    module.provideDataManager(appDataManagerProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
  }

  // Not cached: each call asks the module again for the context.
  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  // The first call builds the data manager and everything under it. A failure in any constructor
  // along the chain surfaces here, and since DoubleCheck stores nothing on failure, the next call
  // tries again.
  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  // Holds the one module the graph needs; build() may be called more than once, each time making a
  // separate component with its own cached instances.
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // A missing module fails here rather than later inside a provider.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Rejects null at once; a second call replaces the earlier module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
