/*
 * Presenter contract for this screen: fetch the favourite list for a device id, and send a JSON
 * update request.
 */
package odz.ooredoo.android.ui.favourite;

import odz.ooredoo.android.ui.base.MvpPresenter;

import org.json.JSONObject;

public interface FragmentFavouriteMvpPresenter<V extends FragmentFavouriteMvpView> extends MvpPresenter<V> {
    void getFriendList(String deviceId);

    void updateNumber(JSONObject object);
}
