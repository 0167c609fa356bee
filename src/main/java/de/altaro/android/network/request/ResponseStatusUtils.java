/*
 * Reads status flags from response JSON, where optString gives "" for a missing key.
 */
package de.altaro.android.network.request;

import android.text.TextUtils;

import org.json.JSONObject;

public class ResponseStatusUtils {
    public static boolean isOk(JSONObject json) {
        String result = json.optString("status");
        return !TextUtils.isEmpty(result) && "ok".equals(result);
    }

    public static boolean isError(JSONObject json) {
        String result = json.optString("status");
        // A missing or empty status counts as an error, so isOk and isError are both false for a
        // status such as "pending".
        return TextUtils.isEmpty(result) || "error".equals(result);
    }

    public static boolean isOkIgnoreCase(JSONObject json) {
        // Reads the "state" key, not "status".
        String result = json.optString("state");
        return !TextUtils.isEmpty(result) && "ok".equalsIgnoreCase(result);
    }
}
