/*
 * Supplies the FeedMvpPresenter binding. get() takes a FeedPresenter from presenterProvider,
 * passes it to ActivityModule.provideFeedPresenter, and null-checks the result. The static proxy
 * performs the same call without the check.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.feed.FeedMvpPresenter;
import odz.ooredoo.android.ui.feed.FeedMvpView;
import odz.ooredoo.android.ui.feed.FeedPresenter;

/**
 * Binds the FeedMvpPresenter interface: the provider yields the concrete FeedPresenter and the
 * module method returns it as the interface type.
 */
public final class ActivityModule_ProvideFeedPresenterFactory
    implements Factory<FeedMvpPresenter<FeedMvpView>> {
  /**
   * Not null-checked here; a null module surfaces as a NullPointerException when get() runs.
   */
  private final ActivityModule module;

  /**
   * Called on every get(); the factory caches no presenter.
   */
  private final Provider<FeedPresenter<FeedMvpView>> presenterProvider;

  public ActivityModule_ProvideFeedPresenterFactory(
      ActivityModule module, Provider<FeedPresenter<FeedMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The argument is evaluated first, so the provider runs before the module method and its
   * failures stop the call.
   */
  @Override
  public FeedMvpPresenter<FeedMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideFeedPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedMvpPresenter<FeedMvpView>> create(
      ActivityModule module, Provider<FeedPresenter<FeedMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFeedPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFeedPresenter(FeedPresenter)}. */
  public static FeedMvpPresenter<FeedMvpView> proxyProvideFeedPresenter(
      ActivityModule instance, FeedPresenter<FeedMvpView> presenter) {
    // Returns the module value as is, without get()'s null check.
    return instance.provideFeedPresenter(presenter);
  }
}
