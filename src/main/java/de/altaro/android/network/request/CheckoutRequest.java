/*
 * Opens a checkout for a product taken from a checkout link. The constructor reads productId and
 * externalStoreId from the link's query and records whether the link is an IPX checkout. start
 * refuses to send anything without a productId. buildRequest combines those fields with session
 * values to form the URL. A response counts as success only when it carries a "url" key.
 */
package de.altaro.android.network.request;

import android.content.Context;
import android.text.TextUtils;

import de.altaro.android.parser.UriParser;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.request.UriUtils;
import de.altaro.android.session.Session;

import org.json.JSONObject;

public class CheckoutRequest extends ApiRequest implements RequestBuilder {

    private final String productId;
    private final String externalStoreId;
    private final boolean ipxCheckout;

    public CheckoutRequest(Context context, String checkoutUrl) {
        super(context);
        productId = UriUtils.getQueryParameter2(checkoutUrl, "productId");
        externalStoreId = UriUtils.getQueryParameter2(checkoutUrl, "externalStoreId");
        ipxCheckout = checkoutUrl.contains("acme://checkout/ipx");
    }

    @Override
    public void start() {
        if (TextUtils.isEmpty(productId)) {
            // When productId is null or empty, failure is reported with a null JSON and no request
            // is sent.
            failListener.onFail(null);
        } else {
            send(this);
        }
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
                ApiRequest.StringSet.asSet("BaseUrl", "serviceId", "remId", "grantingTicketId", "productId")
        );
        parser.addPath("shop", "serviceId", session.getUserId());
        parser.addPath("remClient", "remId", session.getAccessToken());
        parser.addPath("grantingTicketId", "grantingTicketId", session.getDeviceId());
        parser.addEncodedSegment("checkoutUrl");
        // A non-IPX checkout gets an empty segment here instead of "ipx".
        parser.addEncodedSegment(ipxCheckout ? "ipx" : "");

        parser.addQueryParam("productId", productId);
        parser.addQueryParam("externalStoreId", externalStoreId);
        parser.addQueryParamIfNotEmpty("variant", session.getCountry());
        // resellerId is added only when the session's client id is non-empty.
        if (!TextUtils.isEmpty(session.getClientId())) {
            parser.addQueryParam("resellerId", session.getClientId());
        }
        return parser;
    }
}
