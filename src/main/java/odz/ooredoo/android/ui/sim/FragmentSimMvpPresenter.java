/*
 * Presenter contract for the SIM screen: fetch numbers by type, fetch suspension reasons, and
 * submit a JSON confirmation.
 */
package odz.ooredoo.android.ui.sim;

import odz.ooredoo.android.ui.base.MvpPresenter;

import org.json.JSONObject;

public interface FragmentSimMvpPresenter<V extends FragmentSimMvpView> extends MvpPresenter<V> {
    void getNumbers(String Type);
    void getSimProblems();
    void confirmSim(JSONObject array);
}
