/*
 * Stores one String setting in the default SharedPreferences under this class's fully qualified
 * name.
 */
package odz.ooredoo.android.repositories.ramadan;

import android.content.Context;
import android.preference.PreferenceManager;

public class AdhanNotificationBeforMinsRepo implements RepoContract<String> {

    private static final String SAVE_KEY = AdhanNotificationBeforMinsRepo.class.getName();
    private Context context;

    public AdhanNotificationBeforMinsRepo(Context context) {
        this.context = context;
    }

    @Override
    public void saveValue(String input) {
        // apply() updates memory at once and writes to disk in the background; saving null removes
        // the key, so getValue() falls back to "5".
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(SAVE_KEY, input).apply();
    }

    @Override
    public String getValue() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(SAVE_KEY, "5");
    }
}
