/*
 * Fills VoiceOptionFragment's injected presenter field from a provider. injectMembers rejects a
 * null fragment with a NullPointerException, while the static injectMPresenter makes the same
 * assignment without that check.
 */
package odz.ooredoo.android.ui.appeles;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mPresenter from its provider; the field must stay package-visible for this to compile.
 */
public final class VoiceOptionFragment_MembersInjector implements MembersInjector<VoiceOptionFragment> {
  private final Provider<FragmentVoiceMvpPresenter<FragmentVoiceMvpView>> mPresenterProvider;

  public VoiceOptionFragment_MembersInjector(
      Provider<FragmentVoiceMvpPresenter<FragmentVoiceMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VoiceOptionFragment> create(
      Provider<FragmentVoiceMvpPresenter<FragmentVoiceMvpView>> mPresenterProvider) {
    return new VoiceOptionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VoiceOptionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again; whether fragments share one presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      VoiceOptionFragment instance,
      Provider<FragmentVoiceMvpPresenter<FragmentVoiceMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
