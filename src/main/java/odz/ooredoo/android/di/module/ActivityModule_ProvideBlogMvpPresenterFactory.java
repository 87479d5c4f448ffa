/*
 * Supplies the BlogMvpPresenter binding. get() takes a BlogPresenter from presenterProvider,
 * passes it to ActivityModule.provideBlogMvpPresenter, and rejects a null result. The static proxy
 * makes the same call without that check.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.feed.blogs.BlogMvpPresenter;
import odz.ooredoo.android.ui.feed.blogs.BlogMvpView;
import odz.ooredoo.android.ui.feed.blogs.BlogPresenter;

/**
 * Binds the BlogMvpPresenter interface: the provider yields the concrete BlogPresenter and the
 * module method returns it as the interface type.
 */
public final class ActivityModule_ProvideBlogMvpPresenterFactory
    implements Factory<BlogMvpPresenter<BlogMvpView>> {
  /**
   * Not validated here; a null module surfaces as a NullPointerException on the first get().
   */
  private final ActivityModule module;

  /**
   * Queried on every get(); the factory stores no presenter.
   */
  private final Provider<BlogPresenter<BlogMvpView>> presenterProvider;

  public ActivityModule_ProvideBlogMvpPresenterFactory(
      ActivityModule module, Provider<BlogPresenter<BlogMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider is invoked before the module method, so a provider exception prevents the module
   * call.
   */
  @Override
  public BlogMvpPresenter<BlogMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideBlogMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlogMvpPresenter<BlogMvpView>> create(
      ActivityModule module, Provider<BlogPresenter<BlogMvpView>> presenterProvider) {
    return new ActivityModule_ProvideBlogMvpPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideBlogMvpPresenter(BlogPresenter)}. */
  public static BlogMvpPresenter<BlogMvpView> proxyProvideBlogMvpPresenter(
      ActivityModule instance, BlogPresenter<BlogMvpView> presenter) {
    // Returns the module result without a null check.
    return instance.provideBlogMvpPresenter(presenter);
  }
}
