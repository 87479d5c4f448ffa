/*
 * Declares the sponsoring presenter contract: loading the sponsored list and adding or updating a
 * sponsored number, each from JSON parameters.
 */
package odz.ooredoo.android.ui.sponsoring;

import odz.ooredoo.android.ui.base.MvpPresenter;

import org.json.JSONObject;

public interface FragmentSponsoringMvpPresenter<V extends FragmentSponsoringMvpView> extends MvpPresenter<V> {

    void getSponsorList(JSONObject object);
    void addNumber(JSONObject object);
    void updateNumber(JSONObject object);
}
