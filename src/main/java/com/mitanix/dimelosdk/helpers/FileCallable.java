/*
 * Callback that receives the URI of a file once an operation on it completes.
 */
package com.mitanix.dimelosdk.helpers;

import android.net.Uri;

public interface FileCallable {
    void onCompleted(Uri fileUri);
}
