/*
 * Adds a chat-specific CreateMitanix step to the base presenter contract.
 */
package odz.ooredoo.android.ui.chat;

import odz.ooredoo.android.ui.base.MvpPresenter;

public interface FragmentChatMvpPresenter<V extends FragmentChatMvpView> extends MvpPresenter<V> {
    void CreateMitanix();

}
