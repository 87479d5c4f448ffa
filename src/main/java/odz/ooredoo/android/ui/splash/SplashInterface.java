/*
 * Actions the splash screen exposes: open the store, route onward, or close.
 */
package odz.ooredoo.android.ui.splash;

public interface SplashInterface {

    void onForceUpdateClicked();

    void decideNextActivity();

    void onDismissClicked();
}
