/*
 * Sets ServiceFragment's injected presenter field from a provider, through either an injector
 * instance or the static helper.
 */
package odz.ooredoo.android.ui.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceFragment_MembersInjector implements MembersInjector<ServiceFragment> {
  private final Provider<FragmentServiceMvpPresenter<FragmentServiceMvpView>> mPresenterProvider;

  public ServiceFragment_MembersInjector(Provider<FragmentServiceMvpPresenter<FragmentServiceMvpView>> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceFragment> create(Provider<FragmentServiceMvpPresenter<FragmentServiceMvpView>> mPresenterProvider) {  
    return new ServiceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceFragment instance) {  
    // A null target is rejected here with NullPointerException; the static injectMPresenter skips
    // this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    // Each injection asks the provider again for a presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ServiceFragment instance, Provider<FragmentServiceMvpPresenter<FragmentServiceMvpView>> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
