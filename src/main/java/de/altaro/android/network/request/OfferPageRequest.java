/*
 * Requests the offer page URL, combining path values from the session with query flags and
 * caller-supplied custom parameters. A caller may switch on IPX through setEnableIpx before start.
 * buildRequest reads that flag, the custom map and the billing processes registered with the SDK.
 * It sends a "custom_clubid" taken from the session language only when the caller gave none. A
 * response counts as success only when it contains a "url" key.
 */
package de.altaro.android.network.request;

import android.content.Context;

import de.altaro.android.billing.BillingHandler;
import de.altaro.android.billing.purchase.BillingProcess;
import de.altaro.android.parser.UriParser;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.session.Session;
import de.altaro.android.events.SetUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class OfferPageRequest extends ApiRequest implements RequestBuilder {
    private boolean enableIpx = false;
    /**
     * May be null or empty, and both cases add no custom parameters.
     */
    private Map<String, List<String>> customParams;

    public OfferPageRequest(Context context, Map<String, List<String>> customParams) {
        super(context);
        this.customParams = customParams;
    }

    public void setEnableIpx(boolean enableIpx){
        this.enableIpx = enableIpx;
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
        boolean clubIdFound = false;
        Session session = MyPassSdk.getInstance().getSession();
        UriParser parser = new UriParser(
                session.getTrackId(),
                SetUtils.StringSet.of("BaseUrl", "serviceId", "remId")
        );

        parser.addPath("shop", "serviceId", session.getUserId());
        parser.addPath("remClient", "remId", session.getAccessToken());
        parser.addEncodedSegment("offerPageUrl");

        parser.addQueryParamIfNotEmpty("grantingTicketId", session.getDeviceId());
        parser.addQueryParamIfNotEmpty("variant", MyPassSdk.getInstance().getSession().getCountry());
        // Sent in every request, as either "true" or "false".
        parser.addQueryParam("disableNativeShop", String.valueOf(isNativeShopDisabled(session)));

        // Each non-empty custom parameter is sent with a "custom_" prefix, once per value.
        if (customParams != null && !customParams.isEmpty()) {
            for (Map.Entry<String, List<String>> entry : customParams.entrySet()) {
                // Entries with a null or empty value list are skipped entirely, so they add no
                // parameters and do not count as a club id.
                if (entry.getValue() == null || entry.getValue().isEmpty()) {
                    continue;
                }
                // The key keeps its original case: "ClubId" with ["7", "8"] becomes
                // custom_ClubId=7 and custom_ClubId=8, and no fallback club id follows.
                String key = "custom_" + entry.getKey();

                // The check uses the unprefixed key. A caller key "clubid" (any case) is sent as
                // "custom_clubid" and suppresses the fallback.
                if (entry.getKey().equalsIgnoreCase("clubid")) {
                    clubIdFound = true;
                }

                for (String value : entry.getValue()) {
                    parser.addQueryParam(key, value);
                }
            }
        }

        if (!clubIdFound) {
            parser.addQueryParamIfNotEmpty("custom_clubid", MyPassSdk.getInstance().getSession().getLanguage());
        }

        // Always sent, as "false" unless setEnableIpx(true) ran before buildRequest.
        parser.addQueryParam("custom_enableIpx", Boolean.toString(enableIpx));

        return parser;
    }

    // Without a synced session, the last billing process decides via its history support.
    private boolean isNativeShopDisabled(Session session) {
        // A synced session returns true without looking at any handlers. An unsynced session with
        // no BillingProcess handler gives false. With one BillingProcess, the result is false when
        // its history is enabled and true when it is disabled.
        boolean disabled = true;
        if (!session.isSynced()) {
            disabled = false;
            Map<?, BillingHandler> paymentsProvider = MyPassSdk.getInstance().getBillingProcesses();
            for (BillingHandler handler : paymentsProvider.values()) {
                if (handler instanceof BillingProcess) {
                    disabled = !handler.isHistoryEnabled();
                }
            }
        }
        return disabled;
    }
}
