/*
 * Enumerates billing result codes, each with a text. describe turns a raw int code into "code:
 * text" through a lookup map that is filled once from the constants. BillingResult calls describe
 * for its message and treats OK, NO_TRANSACTIONS and NO_PURCHASES as success.
 */
package de.altaro.android.billing.util;

import android.text.TextUtils;

import java.util.HashMap;

public enum ResponseCode {
    OK(0, "OK"),
    USER_CANCELED(1, "User Canceled"),
    UNKNOWN(2, "Unknown"),
    BILLING_UNAVAILABLE(3, "Billing Unavailable"),
    ITEM_UNAVAILABLE(4, "Item unavailable"),
    DEVELOPER_ERROR(5, "Developer Error"),
    ERROR(6, "Error"),
    ITEM_ALREADY_OWNED(7, "Item Already Owned"),
    ITEM_NOT_OWNED(8, "Item not owned"),
    P4S_ERROR(9, "Response from p4s it's error check msg information"),
    SETUP_P4S_ERROR(10, "Setup problem"),
    P4S_UNKNOWN(11, "P4s Unknown"),
    CELLULAR_NETWORK_UNAVAILABLE(12, "Cellular network is unavailable"),

    P4S_REQUEST_RESENT(20, "Request to p4s will be resend"),

    /**
     * The negative codes form a range separate from the small positive ones. No two constants
     * share a code, so each has its own map entry.
     */
    REMOTE_EXCEPTION_DURING_INITIALIZATION(-1001, "Remote exception during initialization"),
    BAD_RESPONSE_RECEIVED(-1002, "Bad response received"),
    PURCHASE_SIGNATURE_VERIFICATION_FAILED(-1003, "Purchase signature verification failed"),
    SEND_INTENT_FAILED(-1004, "Send intent failed"),
    USER_CANCELLED(-1005, "USer cancelled"),
    UNKNOWN_PURCHASE_RESPONSE(-1006,"Unknown purchase response"),
    MISSING_TOKEN(-1007, "Missing token"),
    UNKNOWN_ERROR(-1008, "Unknown error"),
    SUBSCRIPTIONS_NOT_AVAILABLE(-1009, "Subscriptions not available"),
    INVALID_CONSUMPTION_ATTEMPT(-1010, "Invalid consumption attempt"),

    NO_TRANSACTIONS(30, "No transactions to restore from Google Play."),
    NO_PURCHASES(31, "No purchased transactions to restore from Google Play"),
    GOOGLE_ACCOUNT_ERROR(40, "Invalid google account ");

    private final int code;
    private final String message;

    /**
     * Enum constants are created before this static map and the static block run, so values() is
     * complete when the loop fills the map.
     */
    private static HashMap<Integer, String> responseCodeStringHashMap = new HashMap<Integer, String>();

    static {
        for (ResponseCode responseCode : ResponseCode.values()) {
            responseCodeStringHashMap.put(responseCode.getCode(), responseCode.getMessage());
        }
    }

    public static String describe(int code) {
        String strRet = responseCodeStringHashMap.get(code);
        // For example, describe(7) gives "7: Item Already Owned" and describe(99) gives "99:
        // Unknown code". A code missing from the map returns null, which TextUtils.isEmpty treats
        // as empty.
        return TextUtils.isEmpty(strRet) ? code + ": Unknown code" : code + ": " + strRet;
    }

    private ResponseCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
