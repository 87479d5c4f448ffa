/*
 * Supplies the history presenter under its HistoryFragmentMvpPresenter interface. The concrete
 * type is HistoryFragmentFragmentPresenter, with the doubled word exactly as declared. Each get()
 * asks the provider for one, passes it to ActivityModule.provideHistoryPresenter and null-checks
 * what comes back. Nothing is cached, so each injection repeats these steps.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.xfiles.landingpage.history.HistoryFragmentFragmentPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.history.HistoryFragmentMvpPresenter;
import odz.ooredoo.android.ui.xfiles.landingpage.history.HistoryFragmentMvpView;

/**
 * Binds the HistoryFragmentMvpPresenter interface: the provider yields the concrete
 * HistoryFragmentFragmentPresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideHistoryPresenterFactory
    implements Factory<HistoryFragmentMvpPresenter<HistoryFragmentMvpView>> {
  private final ActivityModule module;

  /**
   * Supplier of the concrete HistoryFragmentFragmentPresenter; asked on every get().
   */
  private final Provider<HistoryFragmentFragmentPresenter<HistoryFragmentMvpView>> presenterProvider;

  public ActivityModule_ProvideHistoryPresenterFactory(
      ActivityModule module, Provider<HistoryFragmentFragmentPresenter<HistoryFragmentMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * An exception from the provider or the module method propagates out of get() unchanged; only a
   * null result is turned into an exception here.
   */
  @Override
  public HistoryFragmentMvpPresenter<HistoryFragmentMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideHistoryPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryFragmentMvpPresenter<HistoryFragmentMvpView>> create(
      ActivityModule module, Provider<HistoryFragmentFragmentPresenter<HistoryFragmentMvpView>> presenterProvider) {
    // Static constructor wrapper returning the Factory interface type.
    return new ActivityModule_ProvideHistoryPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideHistoryPresenter(HistoryFragmentFragmentPresenter)}. */
  public static HistoryFragmentMvpPresenter<HistoryFragmentMvpView> proxyProvideHistoryPresenter(
      ActivityModule instance, HistoryFragmentFragmentPresenter<HistoryFragmentMvpView> presenter) {
    // The null check in get() is not applied here.
    return instance.provideHistoryPresenter(presenter);
  }
}
