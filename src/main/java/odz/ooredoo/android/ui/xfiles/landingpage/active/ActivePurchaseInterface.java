package odz.ooredoo.android.ui.xfiles.landingpage.active;

/**
 * Answers from the purchase confirmation dialog.
 */
public interface ActivePurchaseInterface {
    void ConfirmPayment();

    void logCancelEvent();
}
