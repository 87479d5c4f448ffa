/*
 * View contract that lets the presenter hand back a payment page address to open.
 */
package odz.ooredoo.android.ui.facture;

import odz.ooredoo.android.ui.base.MvpView;

public interface FragmentFactureMvpView extends MvpView {
    void openPageURL(String url);
}
