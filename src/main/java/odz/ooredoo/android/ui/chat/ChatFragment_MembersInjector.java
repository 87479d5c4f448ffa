/*
 * Dagger member injector that sets ChatFragment.mPresenter from a provider. Each injectMembers
 * call asks the provider for a presenter, so whether that presenter is shared depends on how the
 * provider is scoped.
 */
package odz.ooredoo.android.ui.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
    private final Provider<FragmentChatMvpPresenter<FragmentChatMvpView>> mPresenterProvider;

    public ChatFragment_MembersInjector(Provider<FragmentChatMvpPresenter<FragmentChatMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChatFragment> create(Provider<FragmentChatMvpPresenter<FragmentChatMvpView>> mPresenterProvider) {
        return new ChatFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChatFragment instance) {
        // A null target fails fast with NullPointerException before the provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = this.mPresenterProvider.get();
        }
    }

    /**
     * Static single-field form that performs no null check, so a null instance throws on the field
     * write.
     */
    public static void injectMPresenter(ChatFragment instance, Provider<FragmentChatMvpPresenter<FragmentChatMvpView>> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
