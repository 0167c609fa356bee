/*
 * Opens the registration form as a GET under the form name REGISTER_USER. It runs after the same
 * device and user checks as the login action, with a URL built from session values.
 */
package de.altaro.android.request2;

import de.altaro.android.parser.UriParser;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.events.SetUtils;
import de.altaro.android.request.RequestExecutor;
import de.altaro.android.session.Session;
import de.altaro.android.session.SessionValidator2;

public class RegisterUserAction extends BaseAction {
	@Override
	protected boolean isValid() {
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

		// After this segment, skipSuccess is always added as true or false from the session's
		// debug mode; variant is added only when the user name is not empty.
		uri.addEncodedSegment("registerUrl");

		//skip final success page
		uri.addQueryParam("skipSuccess", String.valueOf(session.isDebugMode()));
		uri.addQueryParamIfNotEmpty("variant", session.getUserName());

		return uri;
	}

	@Override
	protected void dispatch(UriParser uri) {

		RequestExecutor.ExecuteObjectBuilder executeObject = new RequestExecutor.ExecuteObjectBuilder();
		executeObject.setForm("REGISTER_USER");
		executeObject.setUri(uri.buildUrl());
		RequestExecutor.execute(executeObject.buildGetExecuteObject());
	}
}
