/*
 * Shows the offer page for a registered device, optionally after authenticating at the mobile
 * operator so the page can offer handy payment. buildUrl creates the OfferPageRequest and keeps it
 * in offerRequest. dispatch then either calls authenticateAndShow or goes straight to
 * showOfferPage, and both paths end by starting that same request object. A successful offer page
 * response sets the pending page state and sends its url as the OFFERPAGE form. Fail and error
 * responses go to the connector dispatcher.
 */
package de.altaro.android.request2;

import android.content.Context;

import com.android.volley.VolleyError;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import de.pridevik.LogLevel;
import de.altaro.android.billing.util.BillingHelper2;
import de.altaro.android.connector.event.ConnectorEvent;
import de.altaro.android.parser.UriParser;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.events.FormStep;
import de.altaro.android.events.Requests;
import de.altaro.android.request.SdkLogger;
import de.altaro.android.network.request.OfferPageRequest;
import de.altaro.android.network.request.OperatorAuthRequest;
import de.altaro.android.network.request.ApiRequest;
import de.altaro.android.webview.UrlOverrideRouter;
import de.altaro.android.session.SessionValidator2;

public class OfferPageAction extends BaseAction {
	/**
	 * Held weakly; unlike ContextAction, it stores the context exactly as given rather than its
	 * application context.
	 */
	private final WeakReference<Context> contextRef;
	private Map<String, List<String>> parameters;
	private final boolean useHandyPayment;
	/**
	 * Set by buildUrl and reused by showOfferPage and the operator callback; BaseAction.execute
	 * calls buildUrl before dispatch, so it is set by then.
	 */
	private OfferPageRequest offerRequest;

	public OfferPageAction(Map<String, List<String>> parameters, Context context, boolean useHandyPayment) {
		this.parameters = parameters;
		this.useHandyPayment = useHandyPayment;
		contextRef = new WeakReference<Context>(context);
	}

	public OfferPageAction(Map<String, List<String>> parameters, Context context) {
		// Handy payment is allowed by default.
		this(parameters, context, true);
	}

	@Override
	protected boolean isValid() {
		return SessionValidator2.checkDeviceRegistered();
	}

	@Override
	protected UriParser buildUrl() {
		this.offerRequest = new OfferPageRequest(contextRef.get(), parameters);
		return this.offerRequest.buildRequest();
	}

	@Override
	protected void dispatch(final UriParser uri) {
		SdkLogger.log(LogLevel.SENSITIVE, "params {parameters = [" + parameters + "]}");

		if( canUseHandyPayment() ) {
			SdkLogger.log(LogLevel.DEBUG, "Call method <callOfferPage> need to wait for check user ip to provide netsize payment in offerpage.");
			authenticateAndShow();
		} else {
			SdkLogger.log(LogLevel.DEBUG, "Call method <callOfferPage> successfully.");
			this.showOfferPage();
		}
	}

	/**
	 * Authenticate at the mobile operator. On success the offer page is requested with
	 * handy payment, otherwise the normal offer page is requested.
	 */
	private void authenticateAndShow() {
		new OperatorAuthRequest(contextRef.get())
				.setSuccessListener(
						new ApiRequest.SuccessListener() {
							@Override
							public void onSuccess(JSONObject successResponse) {
								SdkLogger.log(LogLevel.DEBUG, "AuthenticateUserInMobileOperatorSubscription onSuccess " + successResponse);
								SdkLogger.log(LogLevel.INFO, "Start request for offerpage with handy payment");
								// Enabling ipx changes the already built request object, which
								// showOfferPage then starts with handy payment.
								offerRequest.setEnableIpx(true );

								showOfferPage();
							}
						})
				.setFailListener(new ApiRequest.FailListener() {
					@Override
					public void onFail(JSONObject failResponse) {
						SdkLogger.log(LogLevel.DEBUG, "AuthenticateUserInMobileOperatorSubscription onError " + failResponse);
						SdkLogger.log(LogLevel.INFO, "Start request for normal offerpage");
						// A fail or error from the operator check is not surfaced; both fall back
						// to the normal offer page.
						showOfferPage();
					}
				})
				.setErrorListener(new ApiRequest.ErrorListener() {
					@Override
					public void onError(VolleyError volleyError) {
						SdkLogger.log(LogLevel.DEBUG, "AuthenticateUserInMobileOperatorSubscription onConnectionFail " + volleyError);
						SdkLogger.log(LogLevel.INFO, "Start request for normal offerpage");
						showOfferPage();
					}
				})
				.start();
	}

	private void showOfferPage(){
		this.offerRequest
				.setSuccessListener(
						new ApiRequest.SuccessListener() {
							@Override
							public void onSuccess(JSONObject responce) {
								UrlOverrideRouter.getPageState().setPendingState(FormStep.OFFER_PAGE);

								Requests.sendForm("OFFERPAGE",
										responce.optString("url"));
							}
						})
				.setErrorListener(
						new ApiRequest.ErrorListener() {
							@Override
							public void onError(VolleyError error) {
								ConnectorEvent connectorEvent;
								// Without a network response, the connector gets status -1 and the
								// error message; in either case error code 1 marks the failure.
								if (error.networkResponse != null) {
									connectorEvent = new ConnectorEvent(error.networkResponse.statusCode, error.networkResponse.toString(), "OFFERPAGE");
								} else {
									connectorEvent = new ConnectorEvent(-1, error.getMessage(), "OFFERPAGE");
								}
								connectorEvent.setErrorCode(1);
								MyPassSdk.getInstance().getConnector().getWebManager().getDispatcher().notifyResponse(connectorEvent);
							}
						})
				.setFailListener(
						new ApiRequest.FailListener() {
							@Override
							public void onFail(JSONObject failResponse) {
								// A fail response is reported as status 200, with its JSON text as
								// message and error code 1.
								ConnectorEvent connectorEvent = new ConnectorEvent(200, failResponse.toString(), "OFFERPAGE");
								connectorEvent.setErrorCode(1);
								MyPassSdk.getInstance().getConnector().getWebManager().getDispatcher().notifyResponse(connectorEvent);
							}
						})
				.start();
	}

	private boolean canUseHandyPayment() {
		// All four conditions must hold: the constructor flag, the settings switch, a live context
		// and an available network. The null check runs before isNetworkAvailable uses the
		// context.
		return this.useHandyPayment && MyPassSdk.getInstance().getSettings().isHandyPaymentEnabled() && this.contextRef.get() != null && BillingHelper2.isNetworkAvailable( contextRef.get() );
	}

}
