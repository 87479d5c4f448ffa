/*
 * Callback through which OptionsAdapter reports the price string the user tapped.
 */
package odz.ooredoo.android.ui.internet;

public interface PriceLayoutListener {
    public void onPriceSelected(String price);
}
