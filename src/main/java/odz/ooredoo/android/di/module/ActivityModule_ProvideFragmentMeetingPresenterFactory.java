/*
 * Delivers the Meeting presenter for injection: get() fetches a concrete FragmentMeetingPresenter
 * from presenterProvider, hands it to ActivityModule.provideFragmentMeetingPresenter and fails
 * fast on null. create wraps the constructor. The proxy method calls the module method directly on
 * a presenter the caller already holds, with neither the provider nor the null check. Module and
 * provider are final and reused by every call.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.meeting.FragmentMeetingMvpPresenter;
import odz.ooredoo.android.ui.meeting.FragmentMeetingMvpView;
import odz.ooredoo.android.ui.meeting.FragmentMeetingPresenter;

/**
 * Binds the FragmentMeetingMvpPresenter interface: the provider yields the concrete
 * FragmentMeetingPresenter and the module method returns it as the interface type.
 */
public final class ActivityModule_ProvideFragmentMeetingPresenterFactory
    implements Factory<FragmentMeetingMvpPresenter<FragmentMeetingMvpView>> {
  /**
   * Module whose provide method is called on each get(); the same instance is kept for the
   * factory's lifetime.
   */
  private final ActivityModule module;

  /**
   * Consulted every time get() runs; with no caching here, sharing of presenters depends on this
   * provider.
   */
  private final Provider<FragmentMeetingPresenter<FragmentMeetingMvpView>> presenterProvider;

  /**
   * References are stored unchecked; nulls surface only when get() dereferences them.
   */
  public ActivityModule_ProvideFragmentMeetingPresenterFactory(
      ActivityModule module, Provider<FragmentMeetingPresenter<FragmentMeetingMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The presenter is obtained first, so any exception while building it escapes before the module
   * method runs.
   */
  @Override
  public FragmentMeetingMvpPresenter<FragmentMeetingMvpView> get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideFragmentMeetingPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor returning a Factory.
   */
  public static Factory<FragmentMeetingMvpPresenter<FragmentMeetingMvpView>> create(
      ActivityModule module, Provider<FragmentMeetingPresenter<FragmentMeetingMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFragmentMeetingPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFragmentMeetingPresenter(FragmentMeetingPresenter)}. */
  public static FragmentMeetingMvpPresenter<FragmentMeetingMvpView> proxyProvideFragmentMeetingPresenter(
      ActivityModule instance, FragmentMeetingPresenter<FragmentMeetingMvpView> presenter) {
    // Bypasses provider and null check; a null from the module method is returned unchanged.
    return instance.provideFragmentMeetingPresenter(presenter);
  }
}
