/*
 * Builds the default headers: a User-Agent assembled from the SDK version and session fields, and
 * a Date header.
 */
package de.altaro.android.request.json;

import android.os.Build;

import de.altaro.android.core.MyPassSdk;
import de.altaro.android.session.Session;

import java.util.Map;

public class RequestHeaders {

    static Map<String, String> addDefaultHeaders(Map<String, String> headers) {
        headers.put("User-Agent", userAgent());
        // The value is the raw millisecond count as a decimal string, not a formatted date.
        headers.put("Date", String.valueOf(System.currentTimeMillis()));
        return headers;
    }

    static String userAgent() {
        Session session = MyPassSdk.getInstance().getSession();
        StringBuilder android = new StringBuilder();
        android.append("AcmeSdk");
        android.append(" ").append(MyPassSdk.getVersion());
        // Segments are joined as "/name: value", giving for example "... 1.2/app-id: t/service-id:
        // s/os-type: o/os-version: 14". A null session value appears as the text "null".
        android.append("/").append("app-id").append(": ").append(session.getPushToken());
        android.append("/").append("service-id").append(": ").append(session.getUserId());
        android.append("/").append("os-type").append(": ").append(session.getOsType());
        android.append("/").append("os-version").append(": ").append(Build.VERSION.RELEASE);
        return android.toString();
    }
}
