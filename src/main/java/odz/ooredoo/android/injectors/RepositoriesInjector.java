/*
 * Static factories that build each Ramadan preference repository from a Context. Every call
 * creates a new object, but all four repositories read and write the default SharedPreferences
 * under a key fixed per class. Separate instances of the same repository therefore see the same
 * stored value.
 */
package odz.ooredoo.android.injectors;

import android.content.Context;

import odz.ooredoo.android.repositories.ramadan.AdhanNotificationBeforMinsRepo;
import odz.ooredoo.android.repositories.ramadan.AdhanNotificationRepo;
import odz.ooredoo.android.repositories.ramadan.AdhanSoundPlayRepo;
import odz.ooredoo.android.repositories.ramadan.WalyaRepo;

public class RepositoriesInjector {
    public static AdhanNotificationBeforMinsRepo inMemoryAdhanNotificationBeforMinsRepo(Context context) {
        return new AdhanNotificationBeforMinsRepo(context);
    }

    public static AdhanSoundPlayRepo inMemoryAdhanSoundPlayRepo(Context context) {
        return new AdhanSoundPlayRepo(context);
    }

    public static AdhanNotificationRepo inMemoryAdhanNotificationRepo(Context context) {
        return new AdhanNotificationRepo(context);
    }

    public static WalyaRepo inMemoryWalyaRepo(Context context) {
        return new WalyaRepo(context);
    }
}
