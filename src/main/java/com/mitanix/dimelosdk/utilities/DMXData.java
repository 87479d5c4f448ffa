/*
 * Static helpers that convert between bytes and hex or base64url text, and that compute SHA-256
 * digests and HMACs. The hashing methods log any failure and return null instead of throwing.
 */
package com.mitanix.dimelosdk.utilities;

import android.util.Base64;

import androidx.annotation.Nullable;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Byte helpers for the JWT and the API secret: hex, base64url, SHA-256 and HMAC. None of them
 * throws a checked exception.
 */
public class DMXData {

    /**
     * "0aff" gives {0x0a, 0xff}. The length must be even; a character that is not hex throws
     * NumberFormatException.
     */
    public static byte[] MitanixDataWithHexString(String hex) {
        // An odd length drops the last character, so "abc" gives one byte.
        byte[] data = new byte[hex.length() / 2];
        for (int index = 0; index < data.length; index++) {
            // parseInt reads values up to 0xff, which the byte cast maps to -1.
            data[index] = (byte) Integer.parseInt(hex.substring(index * 2, index * 2 + 2), 16);
        }
        return data;
    }

    /**
     * Lowercase, two characters per byte.
     */
    public static String MitanixHexStringFromData(byte[] data) {
        StringBuilder hex = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Masking with 0xFF makes negative bytes print as two digits, so (byte) -1 gives "ff".
            hex.append(String.format("%02x", b & 0xFF));
        }
        return hex.toString();
    }

    /**
     * URL-safe base64 without padding or line breaks, as JWT parts are written.
     */
    public static String MitanixBase64URLWithData(byte[] data) {
        // Example: the bytes 0xfb 0xff give "-_8", where standard base64 would give "+/8=".
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    @Nullable
    public static byte[] MitanixSHA256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            // Returns null when the runtime has no SHA-256 digest.
            return null;
        }
    }

    @Nullable
    public static byte[] MitanixHMACSHA256(byte[] key, byte[] data) {
        return hmac("HmacSHA256", key, data);
    }

    @Nullable
    public static byte[] MitanixHMACSHA512(byte[] key, byte[] data) {
        return hmac("HmacSHA512", key, data);
    }

    @Nullable
    private static byte[] hmac(String algorithm, byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            // The key spec is named after the same algorithm as the Mac.
            mac.init(new SecretKeySpec(key, algorithm));
            return mac.doFinal(data);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // An empty key is refused by SecretKeySpec with IllegalArgumentException.
            e.printStackTrace();
            return null;
        }
    }
}
