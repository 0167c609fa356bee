/*
 * Queries user data for an event form. buildUrl assembles shop/{serviceId}/remClient/{remId}/query
 * from the session and adds three boolean flags. dispatch logs the flags and runs the URL as a GET
 * through RequestExecutor with the event form attached. isValid ties the task to
 * SessionValidator2.checkUserLoggedIn(). The form name never enters the URL; it travels only in
 * the execute object.
 */
package de.altaro.android.request2;

import de.pridevik.LogLevel;
import de.altaro.android.parser.UriParser;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.request.RequestExecutor;
import de.altaro.android.request.SdkLogger;
import de.altaro.android.session.Session;
import de.altaro.android.session.SessionValidator2;
import de.altaro.android.events.SetUtils;

public class EventParamsTask extends BaseAction {
    private final String eventForm;
    private final boolean userInfo;
    private final boolean acquiredProducts;
    private final boolean allAcquiredProducts;

    public EventParamsTask(String eventForm, boolean userInfo, boolean acquiredProducts, boolean allAcquiredProducts) {
        this.eventForm = eventForm;
        this.userInfo = userInfo;
        this.acquiredProducts = acquiredProducts;
        this.allAcquiredProducts = allAcquiredProducts;
    }

    @Override
    protected boolean isValid() {
        return SessionValidator2.checkUserLoggedIn();
    }

    @Override
    protected UriParser buildUrl() {
        Session session = MyPassSdk.getInstance().getSession();

        UriParser parser = new UriParser(
                session.getTrackId(),
                SetUtils.StringSet.of("BaseUrl", "serviceId", "remId",
                        "grantingTicketId", "userInfo", "acquiredProducts", "allAcquiredProducts")
        );
        parser.addPath("shop", "serviceId", session.getUserId());
        parser.addPath("remClient", "remId", session.getAccessToken());
        parser.addEncodedSegment("query");

        // Added with addQueryParam rather than the IfNotEmpty variant that OfferPageRequest uses
        // for the same value.
        parser.addQueryParam("grantingTicketId", session.getDeviceId());
        // Each flag is sent as text, for example
        // userInfo=true&acquiredProducts=false&allAcquiredProducts=false.
        parser.addQueryParam("userInfo", String.valueOf(userInfo));
        parser.addQueryParam("acquiredProducts", String.valueOf(acquiredProducts));
        parser.addQueryParam("allAcquiredProducts", String.valueOf(allAcquiredProducts));

        return parser;
    }

    @Override
    protected void dispatch(UriParser uriParser) {
        SdkLogger.log(LogLevel.DEBUG, "params {eventForm = [" + eventForm + "], userInfo = [" + userInfo + "], acquiredProducts = [" + acquiredProducts + "], allAcquiredProducts = [" + allAcquiredProducts + "]}");
        RequestExecutor.ExecuteObjectBuilder requestBuilder = new RequestExecutor.ExecuteObjectBuilder();
        requestBuilder.setForm(eventForm);
        // dispatch uses the parser it is given and does not call buildUrl itself.
        requestBuilder.setUri(uriParser.buildUrl());
        RequestExecutor.execute(requestBuilder.buildGetExecuteObject());
    }
}
