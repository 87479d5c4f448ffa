/*
 * Wraps ActivityModule.provideSchedulerProvider so a SchedulerProvider can be injected. Every
 * get() calls the module method again and rejects null. No instance is cached here.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import odz.ooredoo.android.utils.rx.SchedulerProvider;

/**
 * Dagger factory for ActivityModule.provideSchedulerProvider(); it takes no dependencies beyond
 * the module.
 */
public final class ActivityModule_ProvideSchedulerProviderFactory
    implements Factory<SchedulerProvider> {
  private final ActivityModule module;

  public ActivityModule_ProvideSchedulerProviderFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchedulerProvider> create(ActivityModule module) {
    // Static constructor wrapper; the module is stored unchecked.
    return new ActivityModule_ProvideSchedulerProviderFactory(module);
  }

  /** Proxies {@link ActivityModule#provideSchedulerProvider()}. */
  public static SchedulerProvider proxyProvideSchedulerProvider(ActivityModule instance) {
    // This path applies no null check.
    return instance.provideSchedulerProvider();
  }
}
