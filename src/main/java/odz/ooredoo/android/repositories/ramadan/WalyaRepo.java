/*
 * Stores one String preference in the default SharedPreferences under this class's fully qualified
 * name, returning "1" when none has been saved.
 */
package odz.ooredoo.android.repositories.ramadan;

import android.content.Context;
import android.preference.PreferenceManager;

public class WalyaRepo implements RepoContract<String> {

    private static final String SAVE_KEY = WalyaRepo.class.getName();
    private Context context;

    public WalyaRepo(Context context) {
        this.context = context;
    }

    @Override
    public void saveValue(String input) {
        // Saving null removes the key, so getValue() goes back to "1".
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(SAVE_KEY, input).apply();
    }

    @Override
    public String getValue() {
        String defaultValue = "1";
        return PreferenceManager.getDefaultSharedPreferences(context).getString(SAVE_KEY, defaultValue);
    }
}
