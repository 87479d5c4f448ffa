/*
 * Stand-in for Google+ sharing's PlusShare (com.google.android.gms.plus), which no registry here serves.
 * Builder.getIntent() gives a plain ACTION_SEND share intent carrying the text and the content URL, so
 * sharing opens the device's own share choices.
 */
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class PlusShare {

    public static class Builder {

        private final Intent intent = new Intent(Intent.ACTION_SEND);
        private CharSequence text;
        private Uri contentUrl;

        public Builder(Activity activity) {
        }

        public Builder setType(String mimeType) {
            intent.setType(mimeType);
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setContentUrl(Uri uri) {
            this.contentUrl = uri;
            return this;
        }

        public Intent getIntent() {
            StringBuilder message = new StringBuilder();
            if (text != null) {
                message.append(text);
            }
            if (contentUrl != null) {
                if (message.length() > 0) {
                    message.append('\n');
                }
                message.append(contentUrl);
            }
            intent.putExtra(Intent.EXTRA_TEXT, message.toString());
            return intent;
        }
    }
}
