/*
 * Supplies the CompositeDisposable binding by calling ActivityModule.provideCompositeDisposable()
 * on every get() and rejecting a null result.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Dagger factory for ActivityModule.provideCompositeDisposable(); it takes no dependencies beyond
 * the module.
 */
public final class ActivityModule_ProvideCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  /**
   * The only state; a null module fails only when get() runs.
   */
  private final ActivityModule module;

  public ActivityModule_ProvideCompositeDisposableFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // The module is called again on each get(); this factory keeps no result of its own.
    return Preconditions.checkNotNull(
        module.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(ActivityModule module) {
    return new ActivityModule_ProvideCompositeDisposableFactory(module);
  }

  /** Proxies {@link ActivityModule#provideCompositeDisposable()}. */
  public static CompositeDisposable proxyProvideCompositeDisposable(ActivityModule instance) {
    // Returns the module result as is, without the null check in get().
    return instance.provideCompositeDisposable();
  }
}
