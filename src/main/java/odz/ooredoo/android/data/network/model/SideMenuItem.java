/*
 * Plain mutable holder with no constructor arguments: icon starts at 0 and title at null until the
 * setters run, and nothing here checks either.
 */
package odz.ooredoo.android.data.network.model;

/**
 * One row of the dashboard side menu: a drawable id and a title. Rows are map keys of the menu
 * adapter and compare by identity.
 */
public class SideMenuItem {

    private int icon;
    private String title;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
