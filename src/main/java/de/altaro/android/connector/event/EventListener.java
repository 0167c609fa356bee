package de.altaro.android.connector.event;

/**
 * Receives request, completion and response notifications
 *
 */
public interface EventListener {
    /**
     * Called when a request starts and again for failures with codes 1 and 2, possibly twice for
     * one request.
     */
    void onRequest(BaseEvent request);
    /**
     * Triggered only from AsyncRequestTask progress updates.
     */
    void onComplete();
    void onResponse(ConnectorEvent response);
}
