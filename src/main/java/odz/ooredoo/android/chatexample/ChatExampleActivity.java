/*
 * Activity with no UI of its own. onCreate configures the Mitanix SDK, launches its chat screen
 * and finishes at once, so Back from the chat returns to whatever started this activity.
 */
package odz.ooredoo.android.chatexample;

import android.app.Activity;
import android.os.Bundle;

import com.mitanix.dimelosdk.main.Mitanix;

import odz.ooredoo.android.R;

/**
 * Example of the bundled chat SDK, doing its caller's part and no more: sets the SDK up with the
 * example's own domain name and hex API secret (settings: values/strings_chatjobs.xml) and opens
 * the SDK's chat screen. The SDK's server is the setting mitanix.api.base (see README). The app's
 * own chat buttons do not come here.
 */
public class ChatExampleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mitanix.setup(this).initWithApiSecret(getString(R.string.chatjobs_api_secret),
                getString(R.string.chatjobs_domain_name), null);
        Mitanix.getInstance().openChatActivity(this);
        // Removes this empty activity from the back stack.
        finish();
    }
}
