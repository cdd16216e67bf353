/*
 * Static helpers for hashing, hex formatting, URL encoding, and AES encryption and decryption. The
 * MD5 helpers go through md5Digest or md5Stream, which read in 1024-byte chunks and return null on
 * any failure; the public wrappers then turn the digest into lowercase hex with bytesToHex. The
 * AES helpers get a cipher through getCipher with the "BC" provider and a transformation string
 * read from StringTable2, and run update then doFinal into a buffer sized by getOutputSize.
 * aesEncryptText, aesDecrypt and aesDecryptStream fit their key to 16 bytes, while aesEncrypt uses
 * its key as given.
 */
package com.fendalor.online.account.yjyz.jiyan.util;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.Security;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {
    /**
     * Returns null when the file is missing or cannot be opened or read; otherwise returns the
     * lowercase hex MD5 of its whole content.
     */
    public static String fileMd5Hex(File byteSource) {
        if (!byteSource.exists()) return null;
        byte[] digest = null;
        try {
            InputStream input = new FileInputStream(byteSource);
            digest = md5Stream(input);
            input.close();
        } catch (Throwable e) {
            return null;
        }
        if (digest == null) return null;
        return bytesToHex(digest);
    }

    // The UTF-8 bytes of the string are used as the key.
    public static String aesDecryptToString(String key, byte[] cipherText)
        throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException,
               BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {
        // Null inputs give null rather than an exception; decryption goes through aesDecrypt,
        // which fits the key bytes to 16.
        if (key == null || cipherText == null) return null;
        byte[] keyData = key.getBytes("UTF-8");
        byte[] plain = aesDecrypt(keyData, cipherText);
        return new String(plain, "UTF-8");
    }

    /**
     * Unlike bytesToHex, accepts null and returns an empty string for it; each byte becomes two
     * lowercase hex digits, so the bytes 0x0A and 0xFF give "0aff".
     */
    public static String toHexString(byte[] data) {
        StringBuffer hex = new StringBuffer();
        if (data != null) {
            for (int i = 0; i < data.length; i++) {
                hex.append(String.format("%02x", data[i]));
            }
        }
        return hex.toString();
    }

    /**
     * Hashes only the bytes from offset up to offset plus length, and returns null when data is
     * null or the digest fails.
     */
    public static String md5HexRange(final byte[] data, int offset, int length) {
        byte[] digest = md5Digest(data, offset, length);
        if (digest == null) return null;
        return bytesToHex(digest);
    }

    public static void aesDecryptStream(final byte[] key, final InputStream input,
                                        final OutputStream output)
        throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException,
        NoSuchPaddingException {
        // A null argument makes the method return without writing anything.
        if (key == null || input == null || output == null) return;
        // The key is copied into a zeroed 16-byte array, so a longer key is cut to its first 16
        // bytes and a shorter one is padded: a 10-byte key ends with six zero bytes.
        byte[] keyData = new byte[16];
        System.arraycopy(key, 0, keyData, 0, Math.min(key.length, 16));
        Key sk = new SecretKeySpec(keyData, "AES");
        Cipher cipher = getCipher(StringTable2.getString(61), "BC");
        cipher.init(Cipher.DECRYPT_MODE, sk);
        // Decryption happens as bytes are read through the CipherInputStream, so output receives
        // plaintext in chunks of up to 1024 bytes; neither stream is closed here, which is left to
        // the caller.
        InputStream cipherInput = new CipherInputStream(input, cipher);
        int readBytes = 0;
        byte buffer[] = new byte[1024];
        while ((readBytes = cipherInput.read(buffer)) != -1) {
            output.write(buffer, 0, readBytes);
        }
        output.flush();
    }

    /**
     * Any failure is swallowed and gives null; the stream is read to its end but not closed here.
     */
    private static byte[] md5Stream(InputStream in) {
        byte[] digest = null;
        try {
            int len = 0;
            byte[] buffer = new byte[1024];
            MessageDigest md5 = MessageDigest.getInstance("MD5");

            while ((len = in.read(buffer)) != -1) {
                md5.update(buffer, 0, len);
            }
            digest = md5.digest();
        } catch (Throwable e) {
        }
        return digest;
    }

    /**
     * Returns null for a null or empty string instead of hashing it; otherwise returns the 20-byte
     * SHA-1 of its UTF-8 bytes.
     */
    public static byte[] sha1(String src) throws UnsupportedEncodingException,
                                                 NoSuchAlgorithmException {
        if (TextUtils.isEmpty(src))
            return null;

        byte[] data = src.getBytes("utf-8");
        MessageDigest digest = MessageDigest.getInstance("SHA-1");
        digest.update(data);
        return digest.digest();
    }

    /**
     * Encrypts the UTF-8 bytes of text with the UTF-8 bytes of key, fitted to 16 bytes the same
     * way as in aesDecryptStream; null inputs give null.
     */
    public static byte[] aesEncryptText(String key, String text)
        throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException,
               BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {
        if (key == null || text == null) return null;
        byte[] keyData = key.getBytes("UTF-8");
        byte[] keyBytes = new byte[16];
        System.arraycopy(keyData, 0, keyBytes, 0, Math.min(keyData.length, 16));
        byte[] textData = text.getBytes("UTF-8");
        Key sk = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = getCipher(StringTable2.getString(61), "BC");
        cipher.init(Cipher.ENCRYPT_MODE, sk);
        // update writes from offset 0, and doFinal continues at the offset where update stopped,
        // so the two parts sit end to end in one buffer.
        byte[] ret = new byte[cipher.getOutputSize(textData.length)];
        int len = cipher.update(textData, 0, textData.length, ret, 0);
        cipher.doFinal(ret, len);
        return ret;
    }

    /**
     * Uses the key bytes unchanged, so cipher.init rejects a key whose length is not an AES key
     * size; unlike the other AES helpers, no null check is made.
     */
    public static byte[] aesEncrypt(byte[] key, byte[] text)
        throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException,
               IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {
        Key sk = new SecretKeySpec(key, "AES");
        Cipher cipher = getCipher(StringTable2.getString(61), "BC");
        cipher.init(Cipher.ENCRYPT_MODE, sk);
        byte[] ret = new byte[cipher.getOutputSize(text.length)];
        int len = cipher.update(text, 0, text.length, ret, 0);
        cipher.doFinal(ret, len);
        return ret;
    }

    /**
     * Hex MD5 of the UTF-8 bytes of text; null when text is null or hashing fails.
     */
    public static String md5HexOfString(String text) {
        if (text == null) return null;
        byte[] digest = md5BytesOf(text);
        if (digest == null) return null;
        return bytesToHex(digest);
    }

    /**
     * URLEncoder writes spaces as "+", and they are turned into "%20", so "a b" becomes "a%20b"; a
     * literal plus is already encoded as "%2B" and stays intact.
     */
    public static String urlEncode(String text, String charset)
        throws UnsupportedEncodingException {
        String result = URLEncoder.encode(text, charset);
        if (TextUtils.isEmpty(result)) return result;
        return result.replace("+", "%20");
    }

    /**
     * Hex MD5 of the whole array; null for a null array.
     */
    public static String md5Hex(byte[] data) {
        if (data == null) return null;
        return md5HexRange(data, 0, data.length);
    }

    /**
     * The inner catch covers digest errors so that close still runs, and the outer one covers
     * stream creation and close; any failure leaves digest null.
     */
    private static byte[] md5Digest(final byte[] data, int offset, int length) {
        byte[] digest = null;
        if (data == null) return null;
        try {
            ByteArrayInputStream input = new ByteArrayInputStream(data, offset, length);
            try {
                int len = 0;
                byte[] buffer = new byte[1024];
                MessageDigest md5 = MessageDigest.getInstance("MD5");

                while ((len = input.read(buffer)) != -1) {
                    md5.update(buffer, 0, len);
                }
                digest = md5.digest();
            } catch (Throwable e) {
            }
            input.close();
        } catch (Throwable e) {
        }
        return digest;
    }

    public static byte[] aesDecrypt(byte[] key, byte[] cipherText)
        throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException,
               IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {
        if (key == null || cipherText == null) return null;
        byte[] keyData = new byte[16];
        System.arraycopy(key, 0, keyData, 0, Math.min(key.length, 16));
        Key sk = new SecretKeySpec(keyData, "AES");
        // The transformation comes from StringTable2 entry 62, while the encryption helpers and
        // aesDecryptStream read entry 61.
        Cipher cipher = getCipher(StringTable2.getString(62), "BC");
        cipher.init(Cipher.DECRYPT_MODE, sk);
        byte[] ret = new byte[cipher.getOutputSize(cipherText.length)];
        int len = cipher.update(cipherText, 0, cipherText.length, ret, 0);
        cipher.doFinal(ret, len);
        return ret;
    }

    /**
     * Expects a non-null array; each caller in this class filters out null digests first.
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            sb.append(String.format("%02x", bytes[i]));
        }
        return sb.toString();
    }

    // Prefers an installed provider instance, falling back to lookup by provider name.
    private static Cipher getCipher(String algorithm, String provider) throws
        NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException {
        Provider sp = null;
        Cipher cipher = null;
        if (provider != null && !TextUtils.isEmpty(provider)) {
            try {
                sp = Security.getProvider(provider);
                if (sp != null)
                    cipher = Cipher.getInstance(algorithm, sp);
            } catch (Throwable e) {
            }
        }
        // If the provider is not installed or the first lookup failed, this call names the
        // provider and so throws instead of returning null.
        if (cipher == null) {
            cipher = Cipher.getInstance(algorithm, provider);
        }
        return cipher;
    }

    /**
     * Raw 16-byte MD5 of the UTF-8 bytes; null for null input or any failure.
     */
    public static byte[] md5BytesOf(String src) {
        byte[] digest = null;
        if (src == null)
            return null;

        try {
            byte[] data = src.getBytes("utf-8");
            digest = md5Digest(data, 0, data.length);
        } catch (Throwable e) {
        }
        return digest;
    }
}
