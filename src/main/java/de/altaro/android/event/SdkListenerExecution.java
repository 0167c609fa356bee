package de.altaro.android.event;

import java.util.ArrayList;
import java.util.List;

/**
 * This class holds all registered SDK listeners and manages executions to listeners.
 */
public class SdkListenerExecution {

    /**
     * Listeners are notified in the order they were added. The list is not synchronized, so
     * register and notify from one thread.
     */
    private final List<SdkListener> listeners = new ArrayList();

    /**
     * Adds an SDK listener, unless it is already registered.
     */
    public void addListener(SdkListener listener) {
        // contains uses equals, so a listener equal to one that is already registered is not added
        // again and is notified only once.
        if (!listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    /**
     * Removes an SDK listener
     */
    public void removeListener(SdkListener listener) {
        // Removing a listener that was never added leaves the list unchanged.
        this.listeners.remove(listener);
    }

    /**
     * Notifies all SDK listeners of an SDK event.
     */
    public void notifySdkEvent(SdkEvent event) {

        // A listener that throws stops delivery to the listeners after it. Adding or removing a
        // listener from inside a callback can throw ConcurrentModificationException from this
        // loop.
        for (SdkListener listener : listeners) {
            listener.onSdkEvent(event);
        }
    }

    /**
     * Notify the webview start event directly to all SDK listeners.
     */
    public void notifyWebViewStarted(WebViewEvent webViewEvent) {

        for (SdkListener listener : listeners) {
            listener.onWebViewStarted(webViewEvent);
        }

    }

    /**
     * Notify the webview finished event directly to all SDK listeners.
     */
    public void notifyWebViewFinished(WebViewEvent webViewEvent) {

        for (SdkListener listener : listeners) {
            listener.onWebViewFinished(webViewEvent);
        }

    }

    /**
     * Notify the webview failed event directly to all SDK listeners.
     */
    public void notifyWebViewFailed(WebViewEvent webViewEvent) {

        for (SdkListener listener : listeners) {
            listener.onWebViewFailed(webViewEvent);
        }

    }

    /**
     * Notify the webview redirected event directly to all SDK listeners.
     */
    public void notifyWebViewRedirect(WebViewEvent webViewEvent) {

        for (SdkListener listener : listeners) {
            listener.onWebViewRedirect(webViewEvent);
        }

    }

    @Override
    public String toString() {
        return "SdkListenerExecution{" +
                "listeners=" + listeners +
                '}';
    }

}
