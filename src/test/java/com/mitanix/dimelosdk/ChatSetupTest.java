/*
 * Robolectric tests of the chat SDK setup, each starting from a fresh host state. The first signs
 * a JWT whose payload, once Base64url-encoded, contains - or _, then checks that the payload
 * decodes back unchanged. The second feeds initWithApiSecret bad secret and domain pairs, then the
 * good pair from resources, and checks the API key derived from the secret.
 */
package com.mitanix.dimelosdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.mitanix.dimelosdk.main.Mitanix;
import com.mitanix.dimelosdk.utilities.DMXData;
import com.mitanix.dimelosdk.utilities.DMXJWT;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import odz.ooredoo.android.chatexample.ChatExampleHost;

/** The rules the chat jobs rest on: the SDK's token, and the checks of its domain name and secret. */
@RunWith(RobolectricTestRunner.class)
public class ChatSetupTest {

    @Before
    public void newProcess() throws Exception {
        // Each test starts from ChatExampleHost.newProcess, so no test depends on what another
        // left behind.
        ChatExampleHost.newProcess();
    }

    @Test
    public void tokenIsReadBackWhateverItsBase64UrlCharacters() throws Exception {
        // The characters are chosen so that the JSON's Base64url form holds - or _, the characters
        // where it differs from plain Base64. The first assertion proves that premise before the
        // round trip is checked.
        JSONObject payload = new JSONObject().put("userId", "ab?>~?").put("userName", "ç?>>~");
        String token = new DMXJWT().initWithPayload(payload)
                .signedTokenWithSecret(DMXData.MitanixDataWithHexString("0a1b2c3d"), null);
        String body = token.split("\\.")[1];
        assertTrue(body, body.contains("-") || body.contains("_"));

        HashMap<String, Object> read = DMXJWT.getJWTPayloadHash(token);
        assertEquals("ab?>~?", read.get("userId"));
        assertEquals("ç?>>~", read.get("userName"));
    }

    @Test
    public void domainMustBeOneLowercaseLabelAndSecretEvenHex() {
        Context context = RuntimeEnvironment.getApplication();
        Mitanix mitanix = Mitanix.setup(context);
        String secret = context.getString(odz.ooredoo.android.R.string.chatjobs_api_secret);
        // Each pair is refused for one reason: a placeholder secret that is not hex, sent with an
        // uppercase domain; a valid secret with a host and port as the domain; and a hex secret of
        // odd length.
        for (String[] refused : new String[][] {{"YOUR_MITANIX_API_SECRET", "Test"},
                {secret, "localhost:8081"}, {"0a1", "ooredoo-example"}}) {
            try {
                mitanix.initWithApiSecret(refused[0], refused[1], null);
                fail("accepted " + refused[1] + " / " + refused[0]);
            } catch (IllegalArgumentException expected) {
                // refused
            }
        }
        mitanix.initWithApiSecret(secret, context.getString(odz.ooredoo.android.R.string.chatjobs_domain_name), null);
        // The expected key is the hex of the SHA-256 of the secret's decoded bytes, not of its
        // text.
        assertEquals(DMXData.MitanixHexStringFromData(DMXData.MitanixSHA256(DMXData.MitanixDataWithHexString(secret))),
                mitanix.getApiKey());
    }
}
