/*
 * Static wrapper over Timber: each method forwards its message, format arguments and optional
 * throwable to the Timber call of the same level. What is printed therefore depends on the trees
 * planted with Timber.
 */
package odz.ooredoo.android.utils;

import timber.log.Timber;

/**
 * Helper class for Logging
 */

public class AppLogger {

    /**
     * Empty, so calling it sets nothing up; logging reaches an output only if a tree is planted
     * elsewhere.
     */
    public static void init() {
    }

    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void d(Throwable t, String msg, Object... args) {
        Timber.d(t, msg, args);
    }

    public static void i(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void i(Throwable t, String msg, Object... args) {
        Timber.i(t, msg, args);
    }

    public static void w(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void w(Throwable t, String msg, Object... args) {
        Timber.w(t, msg, args);
    }

    public static void e(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void e(Throwable t, String msg, Object... args) {
        Timber.e(t, msg, args);
    }
}
