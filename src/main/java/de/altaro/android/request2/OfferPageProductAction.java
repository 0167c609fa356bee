/*
 * Opens the checkout page for one product as a GET under the form name OFFERPAGE_PRODUCT, once the
 * device is registered. buildUrl assembles the URL from session values, the given product id and
 * the optional ipx segment. It then appends the caller's extra parameters.
 */
package de.altaro.android.request2;

import java.util.List;
import java.util.Map;

import de.altaro.android.parser.UriParser;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.events.SetUtils;
import de.altaro.android.request.RequestExecutor;
import de.altaro.android.session.Session;
import de.altaro.android.session.SessionValidator2;

public class OfferPageProductAction extends BaseAction {
	private final String productId;
	private final boolean ipx;
	private final Map<String, List<String>> parameters;

	public OfferPageProductAction(String productId, boolean ipx, Map<String, List<String>> parameters) {
		this.productId = productId;
		this.ipx = ipx;
		this.parameters = parameters;
	}

	@Override
	protected boolean isValid() {
		return SessionValidator2.checkDeviceRegistered();
	}

	@Override
	protected UriParser buildUrl() {
		Session session = MyPassSdk.getInstance().getSession();

		UriParser uri = new UriParser(
				session.getTrackId(),
				SetUtils.StringSet.of(
						"BaseUrl",
						"serviceId",
						"remId",
						"grantingTicketId",
						"productId"));

		uri.addPath("shop", "serviceId", session.getUserId());
		uri.addPath("remClient", "remId", session.getAccessToken());
		uri.addPath("grantingTicketId", "grantingTicketId", session.getDeviceId());
		uri.addEncodedSegment("checkoutUrl");
		uri.addEncodedSegmentIf("ipx", ipx );
		uri.addQueryParam("productId", productId);
		uri.addQueryParamIfNotEmpty("resellerId", session.getClientId());
		uri.addQueryParamIfNotEmpty("variant", session.getCountry());

		// A null or empty map adds nothing beyond the fixed parameters.
		if( parameters != null && !parameters.isEmpty()) {
			for( Map.Entry<String, List<String>> entry: parameters.entrySet()) {
				// productId and resellerId, in any letter case, are skipped, because the URL
				// already takes them from the constructor argument and the session.
				if( entry.getKey().equalsIgnoreCase( "productId" ) ||
						entry.getKey().equalsIgnoreCase( "resellerId" )) continue;

				if( entry.getValue() != null && !entry.getValue().isEmpty() ) {
					for( String value: entry.getValue() ) {
						// Each value in a key's list is added separately, so a key mapped to
						// values a and b is appended twice. Keys with a null or empty list are
						// skipped.
						uri.addQueryParamIfNotEmpty( entry.getKey(), value );
					}
				}
			}
		}

		return uri;
	}

	@Override
	protected void dispatch(UriParser uri) {
		RequestExecutor.ExecuteObjectBuilder executeObject = new RequestExecutor.ExecuteObjectBuilder();
		executeObject.setForm("OFFERPAGE_PRODUCT");
		executeObject.setUri(uri.buildUrl());
		RequestExecutor.execute(executeObject.buildGetExecuteObject());
	}

}
