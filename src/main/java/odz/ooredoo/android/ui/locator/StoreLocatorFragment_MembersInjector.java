/*
 * Dagger members injector that fills StoreLocatorFragment's package-private mPresenter field from
 * a provider. It takes a fresh value from the provider on each call.
 */
package odz.ooredoo.android.ui.locator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreLocatorFragment_MembersInjector implements MembersInjector<StoreLocatorFragment> {
  private final Provider<FragmentStoreLocatorMvpPresenter<FragmentStoreLocatorMvpView>>
      mPresenterProvider;

  public StoreLocatorFragment_MembersInjector(
      Provider<FragmentStoreLocatorMvpPresenter<FragmentStoreLocatorMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreLocatorFragment> create(
      Provider<FragmentStoreLocatorMvpPresenter<FragmentStoreLocatorMvpView>> mPresenterProvider) {
    return new StoreLocatorFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreLocatorFragment instance) {
    // A null target is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, for callers holding a fragment and a provider but no
   * injector instance.
   */
  public static void injectMPresenter(
      StoreLocatorFragment instance,
      Provider<FragmentStoreLocatorMvpPresenter<FragmentStoreLocatorMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
