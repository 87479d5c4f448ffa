/*
 * Callbacks SponsoringFragment implements and hands to SponsorDialog through setInterface.
 */
package odz.ooredoo.android.ui.sponsoring;

public interface SponsoringInterface {
    void openConfirmDialog();
    void addOoredooLink();
}
