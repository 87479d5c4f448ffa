/*
 * One Cipher and one MessageDigest are made in the constructor and reused by every encrypt call,
 * which re-inits the cipher with the key and IV derived for that call. Both objects keep state
 * between calls, so one instance serves one thread at a time.
 */
package odz.ooredoo.android.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256 in CBC mode with PKCS5 padding. The key is the SHA-256 digest of the key text; the IV is
 * the UTF-8 bytes of the iv text in a 16-byte block, zero-filled, so an empty iv text gives sixteen
 * zero bytes. The cipher text is returned as Base64 on one line.
 */
public class CryptLib {

    private static final int IV_LENGTH = 16;

    private final Cipher mCipher;
    private final MessageDigest mDigest;

    public CryptLib() throws NoSuchAlgorithmException, NoSuchPaddingException {
        mCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        mDigest = MessageDigest.getInstance("SHA-256");
    }

    public String encrypt(String plainText, String key, String iv) throws InvalidKeyException,
            UnsupportedEncodingException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException {
        // digest() also resets the digest, so each call hashes only this key; the 32-byte result
        // selects AES-256.
        byte[] keyBytes = mDigest.digest(key.getBytes("UTF-8"));
        byte[] ivBytes = new byte[IV_LENGTH];
        byte[] ivText = iv.getBytes("UTF-8");
        // IV text longer than 16 bytes is cut to its first 16 bytes and shorter text is padded
        // with zeros; a 20-byte text keeps bytes 0 to 15.
        System.arraycopy(ivText, 0, ivBytes, 0, Math.min(ivText.length, IV_LENGTH));

        mCipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"),
                new IvParameterSpec(ivBytes));
        // PKCS5 padding rounds the output up to the next multiple of 16 and adds a full block when
        // the input is already a multiple, so 16 bytes of text give 32.
        byte[] cipherText = mCipher.doFinal(plainText.getBytes("UTF-8"));
        return Base64.encodeToString(cipherText, Base64.NO_WRAP);
    }
}
