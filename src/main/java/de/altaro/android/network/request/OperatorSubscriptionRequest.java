/*
 * Sends one of the operator subscription calls, chosen by the path passed in. The query carries
 * user, customer and udId values from the session plus the caller's operator value. The
 * constructor throws for any path outside the operator list in SubscriptionPaths, so only create,
 * status and terminate can be built. Success requires a "status" of exactly "ok".
 */
package de.altaro.android.network.request;

import android.content.Context;

import de.altaro.android.parser.UriParser;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.session.Session;

import java.util.Arrays;

import org.json.JSONObject;

public class OperatorSubscriptionRequest extends ApiRequest implements RequestBuilder {
    private final String userPath;
    private final String operatorPath;

    /**
     * The operator path comes first and the user path second. The operator value is sent as
     * productId, while the user path becomes the URL segment.
     */
    public OperatorSubscriptionRequest(Context context, String operataorPath, String userPath) {
        super(context);
        this.operatorPath = operataorPath;
        this.userPath = userPath;
        checkPath();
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
                UriParser.StringSet.of("userId", "customerId", "productId")
        );

        parser.addEncodedSegment(userPath);

        parser.addQueryParam("userId", session.getAppId());
        parser.addQueryParam("customerId", session.getDeviceModel());
        parser.addQueryParam("productId", operatorPath);
        parser.addQueryParam("udId", session.getUserToken());

        return parser;
    }

    private void checkPath() {
        // The match is exact and case-sensitive: "operatorSubscription/status" passes, while
        // "operatorSubscription/Status" throws before the object is usable.
        if (!Arrays.asList(SubscriptionPaths.PathGroups.OperatorPaths.paths).contains(userPath)) {
            throw new RuntimeException("Invalid path for operator subscription call: " + userPath);
        }
    }
}
