/*
 * Declares the presenter calls for the Nojoum screen: load the list, confirm a transfer and
 * register, each forwarding el_c and channel.
 */
package odz.ooredoo.android.ui.nojoum;

import odz.ooredoo.android.ui.base.MvpPresenter;

public interface FragmentNojoumMvpPresenter<V extends FragmentNojoumMvpView> extends MvpPresenter<V> {
    void getNojoumList(String el_c, String input_offerCode, String input_channel);
    void confirmNojoumTransfer(String el_c, String input_offerCode,String input_channel);
    void registerNojoum(String el_c, String input_channel);
}
