/*
 * Reacts to URLs carrying the #cancel marker by dropping any URL saved for after login and
 * reporting error code 7 through Requests.
 */
package de.altaro.android.webflow.handlers;

import android.webkit.WebView;

import de.altaro.android.events.Requests;
import de.altaro.android.webview.UrlHolder;
import de.altaro.android.webview.UrlInterceptor;

public class CancelHandler implements UrlInterceptor {

    private final UrlHolder urlHolder;

    public CancelHandler(UrlHolder urlHolder) {
        this.urlHolder = urlHolder;
    }

    @Override
    public boolean canHandle(String url) {
        // Plain substring test, so the marker matches anywhere in the URL, whether or not it sits
        // in the fragment.
        return url.contains("#cancel");
    }

    @Override
    public void handle(WebView view, String url) {
        urlHolder.clearUrl();
        Requests.sendErrorMessage(url, 7, "User disabled PayWall.");
    }
}
