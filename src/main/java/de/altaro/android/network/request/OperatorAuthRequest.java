/*
 * Calls operatorSubscription/authenticateUser on the session's server URL with no query
 * parameters. The response counts as success only when its "status" is exactly "ok". The session
 * is read inside buildRequest, not in the constructor.
 */
package de.altaro.android.network.request;

import android.content.Context;

import de.altaro.android.parser.UriParser;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.session.Session;

import org.json.JSONObject;

public class OperatorAuthRequest extends ApiRequest implements RequestBuilder {

    public OperatorAuthRequest(Context context) {
        super(context);
    }

    @Override
    public void start() {
        send(this);
    }

    @Override
    protected boolean isSuccess(JSONObject json) {
        return ResponseStatusUtils.isOk(json);
    }

    @Override
    public UriParser buildRequest() {
        Session session = MyPassSdk.getInstance().getSession();
        UriParser parser = new UriParser(
                session.getServerUrl(),
                UriParser.StringSet.of("BaseUrl")
        );

        parser.addEncodedSegment("operatorSubscription/authenticateUser");

        return parser;
    }
}
