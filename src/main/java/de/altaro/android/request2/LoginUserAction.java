/*
 * Opens the login form for a registered device, building a URL from session values and executing
 * it as a GET under the form name LOGIN_USER.
 */
package de.altaro.android.request2;

import de.altaro.android.parser.UriParser;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.events.SetUtils;
import de.altaro.android.request.RequestExecutor;
import de.altaro.android.session.Session;
import de.altaro.android.session.SessionValidator2;

public class LoginUserAction extends BaseAction {
	@Override
	protected boolean isValid() {
		// The device must be registered and checkUserNotLoggedIn must return false; otherwise
		// execute logs a warning and returns false.
		return SessionValidator2.checkDeviceRegistered() && !SessionValidator2.checkUserNotLoggedIn();
	}

	@Override
	protected UriParser buildUrl() {
		Session session = MyPassSdk.getInstance().getSession();

		UriParser uri = new UriParser(
				session.getTrackId(),
				SetUtils.StringSet.of(
						"BaseUrl",
						"serviceId",
						"remId"));

		uri.addPath("shop", "serviceId", session.getUserId());
		uri.addPath("remClient", "remId", session.getAccessToken());

		uri.addEncodedSegment("loginUrl");
		// The variant query parameter is skipped when the user name is empty.
		uri.addQueryParamIfNotEmpty("variant", session.getUserName());

		return uri;
	}

	@Override
	protected void dispatch(UriParser uri) {
		RequestExecutor.ExecuteObjectBuilder executeObject = new RequestExecutor.ExecuteObjectBuilder();
		executeObject.setForm("LOGIN_USER");
		executeObject.setUri(uri.buildUrl());
		RequestExecutor.execute(executeObject.buildGetExecuteObject());
	}
}
