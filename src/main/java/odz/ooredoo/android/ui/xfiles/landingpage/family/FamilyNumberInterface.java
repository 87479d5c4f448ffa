/*
 * A single callback a host implements to be told to act on its current list.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.family;

public interface FamilyNumberInterface {
    void updateList();
}
