/*
 * Declares callbacks for changing language, recording a current fragment tag, and opening three
 * named fragments.
 */
package odz.ooredoo.android.ui.xfiles.landingpage;

public interface SettingInterface {

    void changeLanguage(String lang);

    void setCurrentFragment(String tag);

    void openActiveFragment();

    void openFriendsFragment();

    void openEstormliFragment();
}
