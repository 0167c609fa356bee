/*
 * Creates the first subscription for this device with a GET to
 * subscription/createInitialSubscription. Constructing an instance already clears the shared
 * session and saves it, before start is ever called. buildRequest then reads the customer id and
 * udId from that cleared session. Success means the response holds a non-empty "userId".
 */
package de.altaro.android.network.request;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;

import de.altaro.android.parser.UriParser;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.session.Session;
import de.altaro.android.events.SetUtils;

import org.json.JSONObject;

public class InitialSubscriptionRequest extends ApiRequest implements RequestBuilder {

    private Session session;

    public InitialSubscriptionRequest(Context context) {
        super(context);
        session = MyPassSdk.getInstance().getSession();
        resetSession();
    }

    private void resetSession() {
        // Because clearing happens in the constructor, even an instance that is never started
        // wipes the stored session.
        session.clearSession();
        MyPassSdk.getInstance().saveSession();
    }

    @Override
    public void start() {
        sendWithMethod(Request.Method.GET, this);
    }

    @Override
    protected boolean isSuccess(JSONObject json) {
        // optString yields "" for a missing key, so a response without userId fails.
        return !TextUtils.isEmpty(json.optString("userId"));
    }

    @Override
    public UriParser buildRequest() {
        UriParser parser = new UriParser(
                session.getServerUrl(),
                SetUtils.StringSet.of("BaseUrl", "customerId", "udId", "deviceType")
        );

        parser.addEncodedSegment("subscription/createInitialSubscription");

        parser.addQueryParam("customerId", session.getDeviceModel());
        parser.addQueryParam("udId", session.getUserToken());
        parser.addQueryParam("deviceType", "Android");

        return parser;
    }
}
