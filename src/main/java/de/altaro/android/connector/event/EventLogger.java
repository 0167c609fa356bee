/*
 * Logs each request's URL and each response's parsed params at debug level; completion
 * notifications are ignored.
 */
package de.altaro.android.connector.event;

import de.pridevik.LogLevel;
import de.altaro.android.log.Logger;

/**
 * Logger for Events
 *
 */
public class EventLogger implements EventListener {
    @Override
    public void onRequest(BaseEvent request) {
        Logger.log(LogLevel.DEBUG, "Request: " + request.getUrl() );
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onResponse(ConnectorEvent response) {
        Logger.log(LogLevel.DEBUG, "Response: " + response.getParams() );
    }
}
