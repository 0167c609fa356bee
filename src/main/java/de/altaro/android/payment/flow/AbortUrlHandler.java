/*
 * Intercepts any URL containing the checkout abort path. Inside SdkBridge.runSafely, it runs an
 * OfferPageAction built with a null first argument, the WebView's context and false.
 */
package de.altaro.android.payment.flow;

import android.webkit.WebView;

import de.altaro.android.request2.OfferPageAction;
import de.altaro.android.webview.SdkBridge;
import de.altaro.android.webview.UrlInterceptor;

public class AbortUrlHandler implements UrlInterceptor {

  @Override public boolean canHandle(String url) {
    return url.contains("/checkout/nf/abort");
  }

  @Override public void handle(final WebView view, String url) {
    SdkBridge.runSafely(new Runnable() {
      @Override public void run() {
        new OfferPageAction(null, view.getContext(), false).execute();
      }
    });
  }
}
