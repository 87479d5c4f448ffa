/*
 * Supplies the BlogAdapter binding by calling ActivityModule.provideBlogAdapter() on each get()
 * and rejecting a null result.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import odz.ooredoo.android.ui.feed.blogs.BlogAdapter;

/**
 * Dagger factory for ActivityModule.provideBlogAdapter(); it takes no dependencies beyond the
 * module.
 */
public final class ActivityModule_ProvideBlogAdapterFactory
    implements Factory<BlogAdapter> {
  /**
   * The only state; not null-checked, so a null module fails on the first get().
   */
  private final ActivityModule module;

  public ActivityModule_ProvideBlogAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BlogAdapter get() {
    // Each call asks the module again, because this factory keeps no adapter.
    return Preconditions.checkNotNull(
        module.provideBlogAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlogAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideBlogAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideBlogAdapter()}. */
  public static BlogAdapter proxyProvideBlogAdapter(ActivityModule instance) {
    // Returns the module result without the null check in get().
    return instance.provideBlogAdapter();
  }
}
