/*
 * Presenter contract: fetch the online directory for one service type.
 */
package odz.ooredoo.android.ui.help;

import odz.ooredoo.android.ui.base.MvpPresenter;

public interface FragmentNumberMvpPresenter<V extends FragmentNumberMvpView> extends MvpPresenter<V> {

    void getOnLineDirectoryLists(String serviceType);

}
