/*
 * Sets the settings fragment's presenter field from a provider held since construction or create.
 * injectMembers rejects a null fragment with NullPointerException and then assigns provider.get().
 * The static injectMPresenter assigns from a provider passed in, without that null check. Each
 * call to either method takes a fresh get(), so whether fragments share a presenter depends on the
 * provider.
 */
package odz.ooredoo.android.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import odz.ooredoo.android.ui.meeting.FragmentMeetingMvpPresenter;
import odz.ooredoo.android.ui.meeting.FragmentMeetingMvpView;

public final class SettingFragment_MembersInjector
    implements MembersInjector<SettingFragment> {
  private final Provider<FragmentMeetingMvpPresenter<FragmentMeetingMvpView>>
      mPresenterProvider;

  public SettingFragment_MembersInjector(
      Provider<FragmentMeetingMvpPresenter<FragmentMeetingMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<FragmentMeetingMvpPresenter<FragmentMeetingMvpView>> mPresenterProvider) {
    return new SettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(SettingFragment instance,
      Provider<FragmentMeetingMvpPresenter<FragmentMeetingMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
