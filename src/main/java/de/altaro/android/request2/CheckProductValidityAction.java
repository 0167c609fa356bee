/*
 * Checks product eligibility by sending an EligibilityRequest and reporting each outcome to the
 * SDK listener as an SdkEvent. BaseAction.execute drives it. ContextAction.buildUrl calls
 * createRequest, which delegates to newRequest. dispatch then hands the stored request to handle,
 * which calls sendRequest. Success and fail events carry the message CHECK_PRODUCT_VALIDITY and
 * the response JSON. The error event uses the Volley error's text as its message instead.
 */
package de.altaro.android.request2;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

import de.altaro.android.core.MyPassSdk;
import de.altaro.android.event.SdkEvent;
import de.altaro.android.network.request.EligibilityRequest;
import de.altaro.android.network.request.ApiRequest;

public class CheckProductValidityAction extends ContextAction<EligibilityRequest> {
	@Override
	protected void handle(final EligibilityRequest request) {
		this.sendRequest(request);
	}

	@Override
	public boolean execute() {
		return super.execute();
	}

	@Override
	protected EligibilityRequest createRequest(Context context) {
		return this.newRequest(context);
	}

	public CheckProductValidityAction(Context context) {
		super(context);
	}

	@Override
	protected boolean isValid() {
		// No precondition is checked, so execute returns false only when the built uri is null or
		// rejected.
		return true;
	}

	/**
	 * Called before execution
	 *
	 * @return new request
	 */
	protected EligibilityRequest newRequest(Context context) {
		return new EligibilityRequest(context);
	}


	/**
	 * Send request, overwrite if you need other action on sent or reaction
	 *
	 * @param request representation of request which is needed by callback
	 */
	protected void sendRequest(final EligibilityRequest request) {
		request.setSuccessListener(new ApiRequest.SuccessListener() {
			@Override
			public void onSuccess(JSONObject successResponse) {
				MyPassSdk.getInstance().getSdkListenerExecution().notifySdkEvent(new SdkEvent().setJson(successResponse).setMessage("CHECK_PRODUCT_VALIDITY"));
			}
		}).setFailListener(new ApiRequest.FailListener() {
			@Override
			public void onFail(JSONObject failResponse) {
				// Fail and error events both set the error flag. The fail event also carries the
				// server JSON, while the error event carries only its code and the error text.
				MyPassSdk.getInstance().getSdkListenerExecution().notifySdkEvent(new SdkEvent().setError(true).setJson(failResponse).setErrorCode(31).setMessage("CHECK_PRODUCT_VALIDITY"));
			}
		}).setErrorListener(new ApiRequest.ErrorListener() {
			@Override
			public void onError(VolleyError volleyError) {
				MyPassSdk.getInstance().getSdkListenerExecution().notifySdkEvent(new SdkEvent().setError(true).setErrorCode(99).setMessage(String.valueOf(volleyError)));
			}
		}).start();
	}
}
