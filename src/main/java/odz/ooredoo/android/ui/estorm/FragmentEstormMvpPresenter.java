/*
 * Presenter contract for this screen: one call that submits a payment request given as JSON.
 */
package odz.ooredoo.android.ui.estorm;

import odz.ooredoo.android.ui.base.MvpPresenter;

import org.json.JSONObject;

public interface FragmentEstormMvpPresenter<V extends FragmentEstormMvpView> extends MvpPresenter<V> {

    void cpnfirmPayment(JSONObject jsonObject);
}
