/*
 * Callback interface with a single method receiving a message's text.
 */
package odz.ooredoo.android.utils;

public interface SmsListener {
    public void messageReceived(String messageText);
}
