/*
 * Fills the presenter field of an XFileChatFragment from a provider, taking a value from the
 * provider on each injection. The instance method rejects a null fragment before assigning, while
 * the static injectMPresenter assigns directly with no null check.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import odz.ooredoo.android.ui.chat.FragmentChatMvpPresenter;
import odz.ooredoo.android.ui.chat.FragmentChatMvpView;

public final class XFileChatFragment_MembersInjector implements MembersInjector<XFileChatFragment> {
  private final Provider<FragmentChatMvpPresenter<FragmentChatMvpView>> mPresenterProvider;

  public XFileChatFragment_MembersInjector(
      Provider<FragmentChatMvpPresenter<FragmentChatMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<XFileChatFragment> create(
      Provider<FragmentChatMvpPresenter<FragmentChatMvpView>> mPresenterProvider) {
    return new XFileChatFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(XFileChatFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share one presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(XFileChatFragment instance,
      Provider<FragmentChatMvpPresenter<FragmentChatMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
