/*
 * Requests an initial subscription for a registered device and, on success, stores the returned
 * user id in the session and announces it to the connector. BaseAction.execute checks isValid
 * first. ContextAction then builds the InitialSubscriptionRequest through createRequest and
 * newRequest and passes it through dispatch to handle and sendRequest. The fail and error
 * callbacks raise the identical error through EventRouter, so a caller cannot tell the two apart.
 */
package de.altaro.android.request2;

import android.content.Context;

import com.android.volley.VolleyError;

import java.util.Collections;

import org.json.JSONObject;

import de.altaro.android.connector.event.ConnectorEvent;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.events.EventRouter;
import de.altaro.android.network.request.InitialSubscriptionRequest;
import de.altaro.android.network.request.ApiRequest;
import de.altaro.android.tracking.SystemEvents;
import de.altaro.android.session.SessionValidator2;

/**
 * Action to initial subscription
 */

public class InitialSubscriptionAction extends ContextAction<InitialSubscriptionRequest> {
	@Override
	protected void handle(final InitialSubscriptionRequest request) {
		this.sendRequest( request );
	}

	@Override
	public boolean execute() {
		return super.execute();
	}

	@Override
	protected InitialSubscriptionRequest createRequest(Context context) {
		return this.newRequest( context );
	}

	/**
	 * Create from context
	 * @param context
	 */
	public InitialSubscriptionAction(Context context) {
		super(context);
	}

	@Override
	protected boolean isValid() {
		return SessionValidator2.checkDeviceRegistered();
	}

	/**
	 * Called before execution
	 * @return new request
	 */
	protected InitialSubscriptionRequest newRequest(Context context) {
		return new InitialSubscriptionRequest(context);
	}

	/**
	 * Send request, overwrite if you need other action on sent or reaction
	 * @param request representation of request which is needed by callback
	 */
	protected void sendRequest (final InitialSubscriptionRequest request ) {
		request.setSuccessListener( new ApiRequest.SuccessListener() {
			@Override
			public void onSuccess(JSONObject response) {
				// optString yields an empty string when userId is missing, so an empty id is still
				// stored and forwarded.
				String userId = response.optString("userId");
				MyPassSdk.getInstance().getSession().setAppId(userId);
				// The session is saved right after the new id is set, before the tracking event
				// and the connector notification are sent.
				MyPassSdk.getInstance().saveSession();
				SystemEvents.createInitialSubscription();

				// The connector gets status 200 with an empty message under INIT_SUB, and the user
				// id as its only parameter.
				ConnectorEvent connectorEvent = new ConnectorEvent(200, "", "INIT_SUB");
				connectorEvent.setParams(Collections.singletonMap("userId", userId));
				MyPassSdk.getInstance().getConnector().getWebManager().getDispatcher().notifyResponse(connectorEvent);
			}
		}).setFailListener(new ApiRequest.FailListener() {
			@Override
			public void onFail(JSONObject response) {
				EventRouter.showError("Missing abocode in initial subscription", 11);
			}
		}).setErrorListener(new ApiRequest.ErrorListener() {
			@Override
			public void onError(VolleyError volleyError) {
				EventRouter.showError("Missing abocode in initial subscription", 11);
			}
		}).start();


	}
}
