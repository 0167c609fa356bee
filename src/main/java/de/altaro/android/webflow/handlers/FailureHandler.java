/*
 * Turns any URL containing html/failure into an error report with code 8 via
 * Requests.sendErrorMessage.
 */
package de.altaro.android.webflow.handlers;

import android.webkit.WebView;

import de.altaro.android.events.Requests;
import de.altaro.android.webview.UrlInterceptor;

public class FailureHandler implements UrlInterceptor {
    @Override
    public boolean canHandle(String url) {
        return url.contains("html/failure");
    }

    @Override
    public void handle(WebView view, String url) {
        Requests.sendErrorMessage(url, 8, "Failure in url flow.");
    }
}
