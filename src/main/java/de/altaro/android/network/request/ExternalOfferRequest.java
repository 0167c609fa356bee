/*
 * Fetches an offer page URL for a rem id supplied by the caller. The service id segment still
 * comes from the session. A response counts as success only when it has a "url" key.
 */
package de.altaro.android.network.request;

import android.content.Context;

import de.altaro.android.parser.UriParser;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.session.Session;
import de.altaro.android.events.SetUtils;

import org.json.JSONObject;

public class ExternalOfferRequest extends ApiRequest implements RequestBuilder {
    private final String remId;

    public ExternalOfferRequest(Context context, String remId) {
        super(context);
        this.remId = remId;
    }

    @Override
    public void start() {
        send(this);
    }

    @Override
    protected boolean isSuccess(JSONObject json) {
        return json.has("url");
    }

    @Override
    public UriParser buildRequest() {
        Session session = MyPassSdk.getInstance().getSession();
        UriParser parser = new UriParser(
                session.getTrackId(),
                SetUtils.StringSet.of("BaseUrl", "serviceId", "remId")
        );
        parser.addPath("shop", "serviceId", session.getUserId());
        // The caller's remId fills this segment, whereas OfferPageRequest puts
        // session.getAccessToken() here.
        parser.addPath("remClient", "remId", remId);
        parser.addEncodedSegment("offerPageUrl");

        return parser;
    }
}
