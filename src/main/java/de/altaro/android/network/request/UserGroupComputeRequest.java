/*
 * Asks the server to compute user-group actions at shop/{serviceId}/user_group_actions/compute.
 * Unlike the other shop requests here, remId is sent as a query parameter rather than a path
 * segment. The two chainable setters must run before buildRequest, and their values are added
 * under crossed names through addQueryParamIfNotEmpty.
 */
package de.altaro.android.network.request;

import android.content.Context;

import de.altaro.android.parser.UriParser;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.session.Session;

import org.json.JSONObject;

public class UserGroupComputeRequest extends ApiRequest implements RequestBuilder {

    /**
     * Sent as the "requestParameter" query value.
     */
    private String actionType;
    /**
     * Sent as the "actionType" query value; for example, setActionType("group") and
     * setActionTypeValue("join") give requestParameter=group and actionType=join.
     */
    private String actionTypeValue;

    public UserGroupComputeRequest(Context context) {
        super(context);
    }

    public UserGroupComputeRequest setActionTypeValue(String actionTypeValue) {
        this.actionTypeValue = actionTypeValue;
        return this;
    }

    public UserGroupComputeRequest setActionType(String actionType) {
        this.actionType = actionType;
        return this;
    }

    @Override
    public void start() {
        send(this);
    }

    @Override
    protected boolean isSuccess(JSONObject json) {
        // Success requires a "status" of exactly "ok".
        return ResponseStatusUtils.isOk(json);
    }

    @Override
    public UriParser buildRequest() {
        Session session = MyPassSdk.getInstance().getSession();
        UriParser parser = new UriParser(
                session.getTrackId(),
                UriParser.StringSet.of("BaseUrl", "serviceId", "remId")
        );

        parser.addPath("shop", "serviceId", session.getUserId());
        parser.addEncodedSegment("user_group_actions");
        parser.addEncodedSegment("compute");

        parser.addQueryParam("remId", session.getAccessToken());
        parser.addQueryParamIfNotEmpty("grantingTicketId", session.getDeviceId());
        parser.addQueryParamIfNotEmpty("requestParameter", actionType);
        parser.addQueryParamIfNotEmpty("actionType", actionTypeValue);
        return parser;
    }
}
