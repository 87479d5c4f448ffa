/*
 * Supplies the AppCompatActivity binding by calling ActivityModule.provideActivity() on each get()
 * and rejecting a null result.
 */
package odz.ooredoo.android.di.module;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ActivityModule.provideActivity(); it takes no dependencies beyond the module.
 */
public final class ActivityModule_ProvideActivityFactory
    implements Factory<AppCompatActivity> {
  /**
   * The only state; a null module fails on the first get().
   */
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppCompatActivity> create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  /** Proxies {@link ActivityModule#provideActivity()}. */
  public static AppCompatActivity proxyProvideActivity(ActivityModule instance) {
    // Unlike get(), returns the module result without a null check.
    return instance.provideActivity();
  }
}
