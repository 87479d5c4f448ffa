/*
 * Builds and reads JSON Web Tokens. signedTokenWithSecret needs initWithPayload to have set the
 * payload; it base64url-encodes a fixed header and the payload, signs the dot-joined text with
 * HMAC, and appends the encoded signature. The static side splits a token on dots, decodes the
 * middle part and copies fixed claims into a map, which isNotExpired reads for its iat check.
 */
package com.mitanix.dimelosdk.utilities;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitanix.dimelosdk.helpers.DimeLog;

import java.nio.charset.Charset;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Object used to generate JWT (JSON Web Token) in Java.
 */
public class DMXJWT {
    private JSONObject mPayload;


    public DMXJWT initWithPayload(@NonNull JSONObject payload) {
        this.mPayload = payload;
        return this;
    }


    /**
     * Used to generate the JWT signed token used to authenticate for your user.
     */
    @Nullable
    public String signedTokenWithSecret(@NonNull byte[] secret, Error error) {
        // The header always ends up with typ JWT and alg HS256, so signing uses HMAC-SHA256.
        JSONObject header = new JSONObject();
        try {
            header.put("typ", "JWT");
            if (!header.has("alg"))
                header.put("alg", "HS256");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String jwtString1 = DMXData.MitanixBase64URLWithData(header.toString().getBytes());
        String jwtString = jwtString1 + "." + DMXData.MitanixBase64URLWithData(mPayload.toString().getBytes());
        byte[] signature = null;

        // The signed input is the ASCII bytes of header.payload; if signing throws or the
        // algorithm is unknown, signature stays null and no token is returned.
        try {
            signature = signatureForData(jwtString.getBytes(Charset.forName("US-ASCII")), secret, header.getString("alg"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (signature == null) return null;

        return jwtString + "." + DMXData.MitanixBase64URLWithData(signature);
    }

    @Nullable
    byte[] signatureForData(byte[] data, byte[] secret, String alg) {
        // Only HS256 and HS512 match, case-sensitively; any other name yields null.
        if (alg.equals("HS256")) {
            return DMXData.MitanixHMACSHA256(secret, data);
        } else if (alg.equals("HS512")) {
            return DMXData.MitanixHMACSHA512(secret, data);
        } else {
            return null;
        }
    }

    /**
     * Generate a JWT payload hashMap from a given token
     */
    public static HashMap<String, Object> getJWTPayloadHash(String token) {
        // A null token, or one without exactly three dot-separated parts, gives an empty map; a
        // payload that is not JSON is logged and also leaves the map empty.
        HashMap<String, Object> hash = new HashMap<>();
        String payload = extractJWTPayload(token);

        if (payload == null) {
            return hash;
        }

        // JWT parts are base64url ("-" and "_"), as MitanixBase64URLWithData writes them.
        byte[] payloadBytes = Base64.decode(payload, Base64.URL_SAFE);
        try {
            JSONObject jsonBody = new JSONObject(new String(payloadBytes));
            fillPayloadHash(hash, jsonBody);
        } catch (Exception e) {
            DimeLog.d("Bad payload JSON structure");
        }

        return hash;
    }

    /**
     * Check if token is expired. System clock is used and when
     * token does not have any "iat" field TRUE is returned.
     * A null token returns FALSE.
     */
    public static boolean isNotExpired(String token){
        if(token == null)
            return false;

        Long iat = -1L;
        if( getJWTPayloadHash(token).get("iat") != null) {
            iat = Long.parseLong(getJWTPayloadHash(token).get("iat").toString());
        }

        Long now = System.currentTimeMillis()/1000;

        // iat is compared with Unix time in seconds: with now at 1000, an iat of 1000 returns true
        // and 999 returns false; a missing iat always returns true.
        return iat == -1L || iat >= now;
    }

    private static String extractJWTPayload(String jwt) {
        if (jwt == null) {
            DimeLog.d("JWT is null");
            return null;
        }

        // A token like a.b. splits into only two parts, because split drops trailing empty
        // strings, and is rejected.
        String[] parts = jwt.split("\\.");
        if (parts.length != 3) {
            DimeLog.d("Bad JWT format");
            return null;
        }

        return parts[1];
    }

    /**
     * Absent claims are stored as null so every key exists; getString also turns numeric claims
     * such as iat into text.
     */
    private static void fillPayloadHash(HashMap<String, Object> hash, JSONObject jsonBody) {
        hash.put("userId", getJSONField(jsonBody, "userId"));
        hash.put("userName", getJSONField(jsonBody, "userName"));
        hash.put("apiKey", getJSONField(jsonBody, "apiKey"));
        hash.put("installationId", getJSONField(jsonBody, "installationId"));
        hash.put("iat", getJSONField(jsonBody, "iat"));

        try {
            // A missing or non-object extra claim stores null under extra.
            JSONObject extraJson = new JSONObject(getJSONField(jsonBody, "extra"));
            hash.put("extra", extraJson);
        } catch (Exception e) {
            hash.put("extra", null);
        }
    }

    private static String getJSONField(JSONObject jsonBody, String field) {
        String fieldStr = null;
        try {
            fieldStr = jsonBody.getString(field);
        } catch (Exception e) {
            DimeLog.d("No " + field + " found in the JWT token");
        }
        return fieldStr;
    }
}
