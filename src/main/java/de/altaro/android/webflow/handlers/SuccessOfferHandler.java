/*
 * Reports a completed offer-page payment, built from an html/success URL that also carries a
 * timestamp.
 */
package de.altaro.android.webflow.handlers;

import android.webkit.WebView;

import de.altaro.android.events.Requests;
import de.altaro.android.event.WebViewEvent;
import de.altaro.android.request.UriUtils;
import de.altaro.android.session.RedirectType;
import de.altaro.android.webview.SdkBridge;
import de.altaro.android.webview.UrlInterceptor;

public class SuccessOfferHandler implements UrlInterceptor {
    @Override
    public boolean canHandle(String url) {
        // Such a URL also satisfies LoginSuccessHandler.canHandle, which checks only html/success,
        // so which handler runs depends on the order in which they are consulted.
        return url.contains("html/success") && url.contains("timestamp");
    }

    @Override
    public void handle(WebView view, String url) {
        // Requests the acquired products, then sends articleNo and timestamp from the query as an
        // OFFERPAGE_PRODUCT payment success.
        SdkBridge.requestAcquiredProducts();
        WebViewEvent event = new WebViewEvent(url);
        event.putWebParam("articleNo", UriUtils.getQueryParameter2(url, "articleNo"));
        event.putWebParam("timestamp",
                UriUtils.getQueryParameter2(url, "timestamp"));
        event.setForm("OFFERPAGE_PRODUCT");
        event.setCalledBy(RedirectType.MYPASS_PAYMENT_SUCCESS);
        Requests.dispatch(event);
    }
}
