package de.altaro.android.billing.util;

/**
 * Base64 for the receipts sent to the subscription server, in one line without wrapping.
 */
public class Base64 {

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
