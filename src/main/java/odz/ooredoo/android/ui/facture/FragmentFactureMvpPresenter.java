/*
 * Presenter contract for the bill payment screen; payAllProducts sends a prepared JSON payment
 * request.
 */
package odz.ooredoo.android.ui.facture;

import odz.ooredoo.android.ui.base.MvpPresenter;

import org.json.JSONObject;

public interface FragmentFactureMvpPresenter<V extends FragmentFactureMvpView> extends MvpPresenter<V> {
    void payAllProducts(JSONObject obj);
}
