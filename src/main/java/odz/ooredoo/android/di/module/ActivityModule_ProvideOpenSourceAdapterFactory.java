/*
 * Wraps ActivityModule.provideOpenSourceAdapter so an OpenSourceAdapter can be injected. Each
 * get() calls the module method afresh and rejects null. No adapter is cached.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import odz.ooredoo.android.ui.feed.opensource.OpenSourceAdapter;

/**
 * Dagger factory for ActivityModule.provideOpenSourceAdapter(); it takes no dependencies beyond
 * the module.
 */
public final class ActivityModule_ProvideOpenSourceAdapterFactory
    implements Factory<OpenSourceAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideOpenSourceAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public OpenSourceAdapter get() {
    // A null adapter from the module method fails here with a NullPointerException rather than
    // being injected.
    return Preconditions.checkNotNull(
        module.provideOpenSourceAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenSourceAdapter> create(ActivityModule module) {
    // Static constructor wrapper; the module is stored unchecked.
    return new ActivityModule_ProvideOpenSourceAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideOpenSourceAdapter()}. */
  public static OpenSourceAdapter proxyProvideOpenSourceAdapter(ActivityModule instance) {
    // No null check on this path.
    return instance.provideOpenSourceAdapter();
  }
}
