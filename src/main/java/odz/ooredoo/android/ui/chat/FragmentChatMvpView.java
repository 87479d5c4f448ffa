/*
 * Chat view contract that adds nothing beyond the MvpView operations.
 */
package odz.ooredoo.android.ui.chat;

import odz.ooredoo.android.ui.base.MvpView;

public interface FragmentChatMvpView extends MvpView {

}
