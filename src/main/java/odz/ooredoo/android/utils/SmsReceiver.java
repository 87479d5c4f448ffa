/*
 * Broadcasts are filtered first by action and then by the status extra, and only SUCCESS passes
 * the message text on. The listener is static, so binding a new one replaces the previous one, and
 * binding null stops delivery.
 */
package odz.ooredoo.android.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS Retriever broadcast and hands the text of a retrieved SMS to the listener
 * bound last. A retriever time-out brings nothing.
 */
public class SmsReceiver extends BroadcastReceiver {

    /**
     * Static, so it is shared by every instance of this receiver.
     */
    private static SmsListener mListener;

    public static void bindListener(SmsListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored.
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        // EXTRA_STATUS carries a Status parcel; a missing status is treated like a failure, and
        // the listener is not called.
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
            if (mListener != null && message != null) {
                mListener.messageReceived(message);
            }
        }
    }
}
