/*
 * Builds the service graph for MyFirebaseMessagingService. Builder collects the parent
 * ApplicationComponent, and build() refuses to continue without it. The constructor then wires a
 * DataManager provider into a members injector. inject(...) reuses that injector for every service
 * passed in.
 */
package odz.ooredoo.android.di.component;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.di.module.ServiceModule;
import odz.ooredoo.android.ui.maindashboard.MyFirebaseMessagingService;
import odz.ooredoo.android.ui.maindashboard.MyFirebaseMessagingService_MembersInjector;

/**
 * Dagger component for services. Its only binding is the DataManager, read from the parent
 * ApplicationComponent on every get(), so services share the application's single instance.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerServiceComponent implements ServiceComponent {
  // Assigned once in initialize and only handed to the members injector; this class never calls
  // get() on it directly.
  private Provider<DataManager> getDataManagerProvider;

  // Created once from the DataManager provider, so every inject(...) call reuses the same
  // injector.
  private MembersInjector<MyFirebaseMessagingService> myFirebaseMessagingServiceMembersInjector;

  private DaggerServiceComponent(Builder builder) {
    // Checked only when assertions are enabled; build() always passes its own builder, so this
    // holds for every call in the shown code.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point. applicationComponent(...) must be called before build(), or build() throws
   * IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // No scoping wrapper is applied here, so each get() goes back to the parent component and
    // nothing is cached in this class.
    this.getDataManagerProvider =
        new Factory<DataManager>() {
          // Copied from the builder when the provider object is created in initialize, so a later
          // applicationComponent(...) call on the same builder leaves this component unchanged.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public DataManager get() {
            // A parent that returns null fails here with a NullPointerException at injection time,
            // rather than leaving the service field null.
            return Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must run after the provider assignment above, because create(...) receives the provider
    // field's current value.
    this.myFirebaseMessagingServiceMembersInjector =
        MyFirebaseMessagingService_MembersInjector.create(getDataManagerProvider);
  }

  @Override
  public void inject(MyFirebaseMessagingService service) {
    myFirebaseMessagingServiceMembersInjector.injectMembers(service);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ServiceComponent build() {
      // Checked before construction, so a missing parent fails at build() with the class name in
      // the message and not later at injection.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceComponent(this);
    }

    /**
     * ServiceModule declares no bindings, so the module passed here is checked and not kept.
     *
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder serviceModule(ServiceModule serviceModule) {
      // A null module still throws NullPointerException even though the instance is discarded.
      Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null immediately; calling this again before build() replaces the earlier parent.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
