/*
 * Declares the presenter calls for loading favourites for a device id and for sending a JSON add
 * request.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.family;

import odz.ooredoo.android.ui.base.MvpPresenter;

import org.json.JSONObject;

public interface XFileFragmentFavouriteMvpPresenter<V extends XFileFragmentFavouriteMvpView> extends MvpPresenter<V> {
    void getFriendList(String deviceId);

    void updateNumber(JSONObject data);
}
