/*
 * Interface that combines DbHelper, PreferencesHelper and ApiHelper, so one injected object serves
 * every data need and adds session and seeding operations.
 */
package odz.ooredoo.android.data;

import io.reactivex.Observable;

import odz.ooredoo.android.data.db.DbHelper;
import odz.ooredoo.android.data.network.ApiHelper;
import odz.ooredoo.android.data.network.model.UserInfo;
import odz.ooredoo.android.data.prefs.PreferencesHelper;

/**
 * The one data entry point the presenters see: the database, preference and API helpers together,
 * plus the few operations that span them.
 */
public interface DataManager extends DbHelper, PreferencesHelper, ApiHelper {

    void updateApiHeader(Long userId, String accessToken);

    void setUserAsLoggedOut();

    void updateUserInfo(UserInfo userInfo);

    Observable<Boolean> seedDatabaseQuestions();

    Observable<Boolean> seedDatabaseOptions();

    /**
     * How the current user signed in; the stored value is the type number.
     */
    enum LoggedInMode {

        /**
         * The only constant; type number 0 is the stored value for a signed-out user.
         */
        LOGGED_IN_MODE_LOGGED_OUT(0);

        /**
         * An explicit number is stored instead of the ordinal, so reordering or adding constants
         * does not change saved values.
         */
        private final int mType;

        LoggedInMode(int type) {
            mType = type;
        }

        public int getType() {
            return mType;
        }
    }
}
