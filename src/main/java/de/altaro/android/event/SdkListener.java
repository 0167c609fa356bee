package de.altaro.android.event;

/**
 * The SDK Listener which will be called if an event occurred.
 */
public interface SdkListener {

    /**
     * Called when an SDK event occurred (like success or error).
     */
    void onSdkEvent(SdkEvent event);

    /**
     * Every implementer must handle all four WebView callbacks, because none of them has a
     * default.
     */
    void onWebViewStarted(WebViewEvent event);

    void onWebViewFinished(WebViewEvent event);

    void onWebViewFailed(WebViewEvent event);

    void onWebViewRedirect(WebViewEvent event);

}
