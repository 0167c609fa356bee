/*
 * Registers the device with the server by POSTing a URL whose query carries hardware, OS and
 * screen data. The constructor captures the session once. Before any request, it fills the
 * session's API key if that key is null and triggers device-class detection. buildRequest later
 * reads from that same session object. Success is judged by a case-insensitive "ok" in the
 * response's "state" field.
 */
package de.altaro.android.network.request;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.android.volley.Request;

import de.pridevik.LogLevel;
import de.altaro.android.parser.UriParser;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.request.RequestExecutor;
import de.altaro.android.request.SdkLogger;
import de.altaro.android.session.Session;
import de.altaro.android.session.SessionValidator2;
import de.altaro.android.events.DeviceScreen;

import org.json.JSONObject;

public class DeviceInfoRequest extends ApiRequest implements RequestBuilder {

    private Session session;

    public DeviceInfoRequest(Context context) {
        super(context);
        session = MyPassSdk.getInstance().getSession();
        checkP4sAgent();
    }

    /**
     * Runs from the constructor, so every new instance repeats device-class detection. The API key
     * is set only when it is null and is never overwritten.
     */
    private void checkP4sAgent() {
        SdkLogger.log(LogLevel.DEBUG, "check P4S agent ... " + session.getApiKey());
        if (session.getApiKey() == null) {
            SdkLogger.log(LogLevel.DEBUG, "retrieve P4S agent from server");
            session.setApiKey(RequestExecutor.buildUserAgent());
        }
        SessionValidator2.detectDeviceClass();
    }

    @Override
    public void start() {
        sendWithMethod(Request.Method.POST, this);
    }

    @Override
    protected boolean isSuccess(JSONObject json) {
        return ResponseStatusUtils.isOkIgnoreCase(json);
    }

    @Override
    public UriParser buildRequest() {
        DisplayMetrics displayMetrics = DeviceScreen.getDisplayMetrics2();

        UriParser parser = new UriParser(
                session.getTrackId(),
                ApiRequest.StringSet.asSet("BaseUrl", "serviceId", "deviceClass", "appId")
        );
        parser.addPath("shop", "serviceId", session.getUserId());
        parser.addEncodedSegment("remClient");

        // The two values are joined with a hyphen; for example, MANUFACTURER "acme" and MODEL "x1"
        // give "acme-x1".
        parser.addQueryParam("deviceName", Build.MANUFACTURER + "-" + Build.MODEL);
        parser.addQueryParam("osType", session.getOsType());
        parser.addQueryParam("osName", session.getOsName());
        parser.addQueryParam("osVersion", Build.VERSION.RELEASE);
        parser.addQueryParam("width", String.valueOf(displayMetrics.widthPixels));
        parser.addQueryParam("height", String.valueOf(displayMetrics.heightPixels));
        // The int casts truncate the float densities, so 420.9 is sent as "420".
        parser.addQueryParam("dpiX", String.valueOf((int) displayMetrics.xdpi));
        parser.addQueryParam("dpiY", String.valueOf((int) displayMetrics.ydpi));
        parser.addQueryParam("deviceClass", String.valueOf(session.getDeviceType()));
        parser.addQueryParam("appId", session.getPushToken());
        // campaignId is filled from the session's auth code.
        parser.addQueryParamIfNotEmpty("campaignId", session.getAuthCode());

        return parser;
    }
}
