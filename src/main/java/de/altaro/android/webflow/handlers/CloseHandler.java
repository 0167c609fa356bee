package de.altaro.android.webflow.handlers;

import android.webkit.WebView;

import de.altaro.android.events.Requests;
import de.altaro.android.webview.UrlInterceptor;

public class CloseHandler implements UrlInterceptor {
    @Override
    public boolean canHandle(String url) {
        return url.contains("close://");
    }

    @Override
    public void handle(WebView view, String url) {
        Requests.sendSimple(url);
    }
}
