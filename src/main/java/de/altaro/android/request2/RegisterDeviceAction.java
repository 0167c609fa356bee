/*
 * Registers the device with two chained requests. A DeviceInfoRequest returns a remId, and an
 * ExternalOfferRequest made with that remId must then succeed before the session registers the
 * device and is saved. BaseAction.execute calls isValid, then ContextAction creates the
 * DeviceInfoRequest through createRequest and newRequest and hands it to handle and sendRequest.
 * Errors and fail responses from either request go to the connector dispatcher as REGISTER_DEVICE
 * events with error code 1. An SdkEvent reaches the SDK listener only after the second success.
 */
package de.altaro.android.request2;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

import de.pridevik.LogLevel;
import de.altaro.android.connector.event.ConnectorEvent;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.event.SdkEvent;
import de.altaro.android.events.EventRouter;
import de.altaro.android.request.SdkLogger;
import de.altaro.android.network.request.DeviceInfoRequest;
import de.altaro.android.network.request.ExternalOfferRequest;
import de.altaro.android.network.request.ApiRequest;
import de.altaro.android.session.SessionValidator2;

public class RegisterDeviceAction extends ContextAction<DeviceInfoRequest> {
	@Override
	protected void handle(final DeviceInfoRequest request) {
		this.sendRequest( request );
	}

	@Override
	public boolean execute() {
		return super.execute();
	}

	@Override
	protected DeviceInfoRequest createRequest(Context context) {
		return this.newRequest( context  );
	}

	public RegisterDeviceAction(Context context) {
		super(context);
	}

	@Override
	protected boolean isValid() {
		boolean isValid = false;

		// When the SDK is not initialized, registration is refused with only a warning and no
		// error event.
		if (!SessionValidator2.checkSdkInitialized(true)) {
			SdkLogger.log(LogLevel.WARN, "session was not restored -> return");
		}
		else if( MyPassSdk.getInstance().getSession().getAccessToken() != null) {
			MyPassSdk.getInstance().saveSession();
			EventRouter.showError("RemId already exist.", 12);
			SdkLogger.log(LogLevel.WARN, "Rem id exist. Do not call <createRegisterDeviceRequest> many times.");
		} else {
			isValid =  true;
		}

		return isValid;
	}

	/**
	 * Called before execution
	 *
	 * @return new request
	 */
	protected DeviceInfoRequest newRequest(Context context) {
		return new DeviceInfoRequest(context);
	}

	/**
	 * Send request, overwrite if you need other action on sent or reaction
	 *
	 * @param request representation of request which is needed by callback
	 */
	protected void sendRequest(final DeviceInfoRequest request) {
		request.setSuccessListener( new ApiRequest.SuccessListener() {
			@Override
			public void onSuccess(JSONObject response) {
				// optString yields an empty string when remId is missing, and that empty value is
				// still passed on.
				final String remId = response.optString("remId");

				ExternalOfferRequest request = new ExternalOfferRequest(getContext(), response.optString("remId"));
				request.setSuccessListener( new ApiRequest.SuccessListener() {
					@Override
					public void onSuccess(JSONObject response) {
						// The session changes only after the second request succeeds; remId is
						// kept in a final local so this inner callback can use it.
						MyPassSdk.getInstance().getSession().registerDevice(remId);
						MyPassSdk.getInstance().saveSession();

						SdkEvent event = new SdkEvent();
						event.setMessage("Register device success");
						MyPassSdk.getInstance().getSdkListenerExecution().notifySdkEvent(event);
					}
				}).setErrorListener(new ApiRequest.ErrorListener() {
					@Override
					public void onError(VolleyError error) {
						ConnectorEvent connectorEvent;
						if (error.networkResponse != null) {
							connectorEvent = new ConnectorEvent(error.networkResponse.statusCode, error.networkResponse.toString(), "REGISTER_DEVICE");
						} else {
							// Without a network response the status is 0, whereas the offer page
							// action uses -1.
							connectorEvent = new ConnectorEvent(0, error.getMessage(), "REGISTER_DEVICE");
						}
						connectorEvent.setErrorCode(1);
						MyPassSdk.getInstance().getConnector().getWebManager().getDispatcher().notifyResponse(connectorEvent);
					}
				}).setFailListener(new ApiRequest.FailListener() {
					@Override
					public void onFail(JSONObject failResponse) {
						// A fail response is sent with status 200, its JSON text and error code 1.
						ConnectorEvent connectorEvent = new ConnectorEvent(200, failResponse.toString(), "REGISTER_DEVICE");
						connectorEvent.setErrorCode(1);
						MyPassSdk.getInstance().getConnector().getWebManager().getDispatcher().notifyResponse(connectorEvent);
					}
				}).start();
			}
		}).setErrorListener(new ApiRequest.ErrorListener() {
			@Override
			public void onError(VolleyError error) {
				// The outer handlers report exactly like the inner ones, so a listener cannot tell
				// which of the two requests failed.
				ConnectorEvent connectorEvent;
				if (error.networkResponse != null) {
					connectorEvent = new ConnectorEvent(error.networkResponse.statusCode, error.networkResponse.toString(), "REGISTER_DEVICE");
				} else {
					connectorEvent = new ConnectorEvent(0, error.getMessage(), "REGISTER_DEVICE");
				}
				connectorEvent.setErrorCode(1);
				MyPassSdk.getInstance().getConnector().getWebManager().getDispatcher().notifyResponse(connectorEvent);
			}
		}).setFailListener(new ApiRequest.FailListener() {
			@Override
			public void onFail(JSONObject failResponse) {
				ConnectorEvent connectorEvent = new ConnectorEvent(200, failResponse.toString(), "REGISTER_DEVICE");
				connectorEvent.setErrorCode(1);
				MyPassSdk.getInstance().getConnector().getWebManager().getDispatcher().notifyResponse(connectorEvent);
			}
		}).start();
	}

}
