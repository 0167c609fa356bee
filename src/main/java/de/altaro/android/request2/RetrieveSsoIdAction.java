/*
 * Requests the identifier stored for the session's app id with a GET under the form name
 * GET_SSOID. It uses the server URL rather than the track id as the base. Validation always
 * passes. The constructor only logs a warning when the app id is null or empty and does not stop
 * execution.
 */
package de.altaro.android.request2;

import android.text.TextUtils;

import de.pridevik.LogLevel;
import de.altaro.android.parser.UriParser;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.request.RequestExecutor;
import de.altaro.android.request.SdkLogger;
import de.altaro.android.session.Session;

public class RetrieveSsoIdAction extends BaseAction {
	public RetrieveSsoIdAction() {
		String userName = MyPassSdk.getInstance().getSession().getAppId();
		if( userName == null || TextUtils.isEmpty( userName ) ) {
			SdkLogger.log( LogLevel.WARN, "There is no P4sUserId from which retrieve the SSOID");
		}
	}

	@Override
	protected boolean isValid() {
		return true;
	}

	@Override
	protected UriParser buildUrl() {
		Session session = MyPassSdk.getInstance().getSession();

		UriParser uri = new UriParser(
				session.getServerUrl(),
				UriParser.StringSet.of(
						"BaseUrl",
						"userId",
						"customerId"));

		uri.addEncodedSegment("subscription/retrieveIdentifierForUser");
		// Both values are added without an emptiness check, unlike the IfNotEmpty variant used by
		// the other actions.
		uri.addQueryParam("userId", session.getAppId());
		uri.addQueryParam("customerId", session.getDeviceModel());

		return uri;
	}

	@Override
	protected void dispatch(UriParser uri) {
		RequestExecutor.ExecuteObjectBuilder executeObject = new RequestExecutor.ExecuteObjectBuilder();
		executeObject.setForm("GET_SSOID");
		executeObject.setUri(uri.buildUrl());
		RequestExecutor.execute(executeObject.buildGetExecuteObject());
	}

}
