/*
 * Posts a batch of tracking events, given as a ready body string, to the trackEvents endpoint.
 * createRequest replaces the default request with a BodyJsonRequest that carries this body and a
 * single-attempt retry policy. buildRequest adds the user id and granting ticket id only when the
 * session has them. Success is a case-insensitive "ok" in the response's "state" field.
 */
package de.altaro.android.network.request;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import de.pridevik.LogLevel;
import de.altaro.android.parser.UriParser;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.request.SdkLogger;
import de.altaro.android.request.UriUtils;
import de.altaro.android.request.json.BodyJsonRequest;
import de.altaro.android.session.Session;
import de.altaro.android.events.SetUtils;

import org.json.JSONObject;

public class TrackingFlushRequest extends ApiRequest implements RequestBuilder {

    private final String body;

    public TrackingFlushRequest(Context context, String body) {
        super(context);
        this.body = body;
    }

    @Override
    public void start() {
        sendWithMethod(Request.Method.POST, this);
    }

    @Override
    protected Request createRequest(int method, String endpoint, String expectedScheme) {
        // The request itself is passed as both the response listener and the error listener.
        BodyJsonRequest request = new BodyJsonRequest(method, endpoint, body, this, this);
        // In Volley's DefaultRetryPolicy these arguments mean a 30000 ms timeout, 0 retries and a
        // backoff multiplier of 1.0, so a flush is attempted exactly once.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0F));
        return request;
    }

    @Override
    protected boolean isSuccess(JSONObject json) {
        return ResponseStatusUtils.isOkIgnoreCase(json);
    }

    @Override
    public UriParser buildRequest() {
        Session session = MyPassSdk.getInstance().getSession();
        UriParser parser = new UriParser(
                session.getTrackId(),
                SetUtils.StringSet.of("BaseUrl", "serviceId", "remId")
        );

        parser.addPath("shop", "serviceId", session.getUserId());
        parser.addPath("remClient", "remId", session.getAccessToken());
        parser.addEncodedSegment("trackEvents");

        if (!TextUtils.isEmpty(session.getAppId())) {
            parser.addQueryParam("p4sUserId", session.getAppId());
        }
        if (!TextUtils.isEmpty(session.getDeviceId())) {
            parser.addQueryParam("grantingTicketId", session.getDeviceId());
        }
        // An invalid URL is only logged; the parser is still returned and used for the request.
        if(!UriUtils.isRequestValid(parser)){
            SdkLogger.log(LogLevel.DEBUG, "Method flushTracking has not valid uri: " + parser.buildUrl());
        }
        return parser;
    }
}
