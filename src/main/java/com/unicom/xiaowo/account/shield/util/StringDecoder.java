package com.unicom.xiaowo.account.shield.util;

/**
 * Decoder of the SDK's encoded names. The decoding is not provided: the text comes back as its
 * bytes, unchanged.
 */
public class StringDecoder {
    public static byte[] decodeToBytes(String encoded) {
        // Uses the platform default charset; a null input throws.
        return encoded.getBytes();
    }
}
