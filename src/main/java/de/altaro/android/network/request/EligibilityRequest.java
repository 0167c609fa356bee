/*
 * Calls subscription/isEligible on the session's server URL for the current user. userId comes
 * from the session's app id and customerId from its device model. The session is read inside
 * buildRequest, not in the constructor.
 */
package de.altaro.android.network.request;

import android.content.Context;

import de.altaro.android.parser.UriParser;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.request.ApiVersionPaths;
import de.altaro.android.session.Session;

import org.json.JSONObject;

public class EligibilityRequest extends ApiRequest implements RequestBuilder {

    public EligibilityRequest(Context context) {
        super(context);
    }

    @Override
    public void start() {
        send(this);
    }

    @Override
    protected boolean isSuccess(JSONObject json) {
        // Any status other than missing, empty or "error" counts as success, so a status of
        // "pending" also passes.
        return !ResponseStatusUtils.isError(json);
    }

    @Override
    public UriParser buildRequest() {
        Session session = MyPassSdk.getInstance().getSession();
        UriParser parser = new UriParser(
                session.getServerUrl(),
                UriParser.StringSet.of("userId", "customerId")
        );

        parser.addEncodedSegment("subscription/isEligible");

        parser.addQueryParam("userId", session.getAppId());
        parser.addQueryParam("customerId", session.getDeviceModel());
        // Whether udId is added depends on ApiVersionPaths.usesV2Path().
        parser.addQueryParamIf("udId", session.getUserToken(), ApiVersionPaths.usesV2Path());

        return parser;
    }
}
