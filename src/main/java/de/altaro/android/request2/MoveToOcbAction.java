/*
 * Sends a PUT carrying the session's user token as udId to a URL built from session values, under
 * the form name MOVE_TO_OCB. The constructor reads the session once, and isValid and buildUrl use
 * that copy. dispatch fetches the current session again and sets its auto-register flag from
 * logoutIfFail before sending. Validation needs both a passing EventRouter.requireSetting check on
 * the user token and a logged-in user.
 */
package de.altaro.android.request2;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import de.pridevik.LogLevel;
import de.altaro.android.parser.UriParser;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.events.EventRouter;
import de.altaro.android.events.SetUtils;
import de.altaro.android.request.RequestExecutor;
import de.altaro.android.request.SdkLogger;
import de.altaro.android.session.Session;
import de.altaro.android.session.SessionValidator2;

public class MoveToOcbAction extends BaseAction {
	/**
	 * Copied into the session's auto-register flag in dispatch; apart from being logged, it does
	 * not affect validation.
	 */
	private final boolean logoutIfFail;
	private Session userSession;

	public MoveToOcbAction(boolean logoutIfFail) {
		 this.logoutIfFail = logoutIfFail;
		 this.userSession = MyPassSdk.getInstance().getSession();
	}

	@Override
	protected boolean isValid() {
		String paramTitle = "params {logoutIfFail:" + logoutIfFail + "}";
		SdkLogger.log(LogLevel.DEBUG, paramTitle);

		boolean validation = false;

		// requireSetting is checked first; when it fails, no warning is logged here and the action
		// is rejected.
		if(EventRouter.requireSetting(userSession.getUserToken(), "setUdid")){
			if( !SessionValidator2.checkUserLoggedIn() ) {
				SdkLogger.log(LogLevel.WARN, "User is not logged In");
			} else{
				validation = true;
			}
		}

		return validation;
	}

	@Override
	protected UriParser buildUrl() {
		UriParser uri = new UriParser(
				userSession.getTrackId(),
				SetUtils.StringSet.of(
						"BaseUrl",
						"serviceId",
						"remId",
						"grantingTicketId",
						"customerId",
						"userId"));

		uri.addPath("shop", "serviceId", userSession.getUserId());
		uri.addPath("remClient", "remId", userSession.getAccessToken());
		uri.addPath("grantingTicketId", "grantingTicketId", userSession.getDeviceId());

		uri.addEncodedSegment("P4Scustomer");
		uri.addEncodedPath("customerId", userSession.getDeviceModel());

		uri.addEncodedSegment("P4Suser");
		uri.addEncodedPath("userId", userSession.getAppId());

		return uri;
	}

	@Override
	protected void dispatch(UriParser uri) {
		Session session= MyPassSdk.getInstance().getSession();
		session.setAutoRegister(this.logoutIfFail);
		Map<String,String> udIdParams = new HashMap<>();
		udIdParams.put("udId", session.getUserToken());

		SdkLogger.log(LogLevel.DEBUG, "Call method <callMoveToOcb> successfully.");

		RequestExecutor.ExecuteObjectBuilder executeObject = new RequestExecutor.ExecuteObjectBuilder();
		executeObject.setForm("MOVE_TO_OCB");
		executeObject.setUri(uri.buildUrl());
		// The body is a one-entry JSON object, for example {"udId":"abc"} when the user token is
		// abc.
		executeObject.setJsonString(new JSONObject(udIdParams).toString());
		RequestExecutor.execute(executeObject.buildPutExecuteObject());
	}

}
