/*
 * Checks the current session with the server using a URL built only from three path pairs: service
 * id, rem id and granting ticket id, all from the session. The session is captured once in the
 * constructor and reused by buildRequest. Success is a case-insensitive "ok" in the response's
 * "state" field.
 */
package de.altaro.android.network.request;

import android.content.Context;

import de.altaro.android.parser.UriParser;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.session.Session;
import de.altaro.android.events.SetUtils;

import org.json.JSONObject;

public class SessionCheckRequest extends ApiRequest implements RequestBuilder {

    Session session;

    public SessionCheckRequest(Context context) {
        super(context);
        session = MyPassSdk.getInstance().getSession();
    }

    @Override
    public void start() {
        // The method is passed as the raw code 3, not as a Request.Method constant as the other
        // requests here do.
        sendWithMethod(3, this);
    }

    @Override
    protected boolean isSuccess(JSONObject json) {
        return ResponseStatusUtils.isOkIgnoreCase(json);
    }

    @Override
    public UriParser buildRequest() {
        UriParser parser = new UriParser(
                session.getTrackId(),
                SetUtils.StringSet.of("BaseUrl", "serviceId", "remId", "grantingTicketId")
        );
        parser.addPath("shop", "serviceId", session.getUserId());
        parser.addPath("remClient", "remId", session.getAccessToken());
        parser.addPath("grantingTicketId", "grantingTicketId", session.getDeviceId());

        return parser;
    }
}
