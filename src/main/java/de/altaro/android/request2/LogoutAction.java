/*
 * Logs the user out by sending a SessionCheckRequest and clearing the local session.
 * BaseAction.execute requires a logged-in user. ContextAction creates the request via
 * createRequest and newRequest and passes it to handle and sendRequest. sendRequest starts the
 * request, then at once clears and saves the session and records the logout event, without waiting
 * for a response. Whatever the outcome (success, fail or error), the callback sends the same "User
 * logged out" event.
 */
package de.altaro.android.request2;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

import de.altaro.android.core.MyPassSdk;
import de.altaro.android.event.SdkEvent;
import de.altaro.android.network.request.SessionCheckRequest;
import de.altaro.android.network.request.ApiRequest;
import de.altaro.android.tracking.SystemEvents;
import de.altaro.android.session.SessionValidator2;

public class LogoutAction extends ContextAction<SessionCheckRequest> {
	@Override
	protected void handle(final SessionCheckRequest request) {
		this.sendRequest( request );
	}

	@Override
	public boolean execute() {
		return super.execute();
	}

	@Override
	protected SessionCheckRequest createRequest(Context context) {
		return this.newRequest( context );
	}

	/**
	 * Create from context
	 *
	 * @param context
	 */
	public LogoutAction(Context context) {
		super(context);
	}

	@Override
	protected boolean isValid() {
		return SessionValidator2.checkUserLoggedIn();
	}

	/**
	 * Called before execution
	 *
	 * @return new request
	 */
	protected SessionCheckRequest newRequest(Context context) {
		return new SessionCheckRequest(context);
	}

	/**
	 * Send request, overwrite if you need other action on sent or reaction
	 *
	 * @param request representation of request which is needed by callback
	 */
	protected void sendRequest(final SessionCheckRequest request) {
		request.setSuccessListener(new ApiRequest.SuccessListener() {
			@Override
			public void onSuccess(JSONObject response) {
				logout();
			}
		}).setFailListener(new ApiRequest.FailListener() {
			@Override
			public void onFail(JSONObject response) {
				logout();
			}
		}).setErrorListener(new ApiRequest.ErrorListener() {
			@Override
			public void onError(VolleyError volleyError) {
				logout();
			}
		}).start();

		// These steps run in the calling thread right after start returns, not inside a callback,
		// so the local logout happens even if no response ever arrives.
		MyPassSdk.getInstance().getSession().clearSession();
		MyPassSdk.getInstance().saveSession();

		SystemEvents.logout2();
	}

	private void logout(){
		MyPassSdk.getInstance().getSdkListenerExecution().notifySdkEvent(new SdkEvent().setMessage("User logged out"));
	}

}
