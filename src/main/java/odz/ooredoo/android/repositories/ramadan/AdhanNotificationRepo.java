/*
 * Stores one on/off flag in the default SharedPreferences under this class's fully qualified name,
 * reading false when nothing has been saved.
 */
package odz.ooredoo.android.repositories.ramadan;

import android.content.Context;
import android.preference.PreferenceManager;

public class AdhanNotificationRepo implements RepoContract<Boolean> {

    private static final String SAVE_KEY = AdhanNotificationRepo.class.getName();
    private Context context;

    public AdhanNotificationRepo(Context context) {
        this.context = context;
    }

    @Override
    public void saveValue(Boolean input) {
        // input must be non-null: it is unboxed for putBoolean, and a null would throw
        // NullPointerException.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(SAVE_KEY, input).apply();
    }

    @Override
    public Boolean getValue() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(SAVE_KEY, false);
    }
}
