/*
 * Hands Dagger the ViewPump.Builder that ApplicationModule.provideCalligraphyDefaultConfig
 * returns. The binding has no inputs, so the factory keeps only the module and calls that method
 * on every get().
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.inflationx.viewpump.ViewPump;

public final class ApplicationModule_ProvideCalligraphyDefaultConfigFactory
    implements Factory<ViewPump.Builder> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCalligraphyDefaultConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ViewPump.Builder get() {
    // Each get() makes a fresh module call, so the module method decides whether callers share one
    // builder; a null result throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideCalligraphyDefaultConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewPump.Builder>
  create(ApplicationModule module) {
    return new ApplicationModule_ProvideCalligraphyDefaultConfigFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#provideCalligraphyDefaultConfig()}.
   */
  public static ViewPump.Builder
  proxyProvideCalligraphyDefaultConfig(ApplicationModule instance) {
    return instance.provideCalligraphyDefaultConfig();
  }
}
