/*
 * Decides whether the SDK's WebView takes over a URL load, passing the URL to the first matching
 * handler in a fixed static chain. A single PageStateTracker and a single UrlHolder are shared
 * statically by the handlers given them, so page state lasts across web views in the process.
 * shouldOverrideUrl returns true only when a handler accepted the URL and ran.
 */
package de.altaro.android.webview;

import android.text.TextUtils;
import android.webkit.WebView;

import de.pridevik.LogLevel;
import de.altaro.android.request.SdkLogger;
import de.altaro.android.payment.flow.AbortUrlHandler;
import de.altaro.android.payment.flow.IpxCheckoutUrlHandler;
import de.altaro.android.payment.flow.IpxPaymentUrlHandler;
import de.altaro.android.webflow.handlers.CancelHandler;
import de.altaro.android.webflow.handlers.CheckoutHandler;
import de.altaro.android.webflow.handlers.CloseHandler;
import de.altaro.android.webflow.handlers.ExternalLinkHandler;
import de.altaro.android.webflow.handlers.FailureHandler;
import de.altaro.android.webflow.handlers.LoginPageHandler;
import de.altaro.android.webflow.handlers.LoginSuccessHandler;
import de.altaro.android.webflow.handlers.SuccessOfferHandler;

public class UrlOverrideRouter {

  private static PageStateTracker pageState = new PageStateTracker();
  private static UrlHolder urlHolder = new UrlHolder();

  /**
   * The order added is the match priority; for example, CancelHandler is tried before
   * LoginSuccessHandler. The two checkout handlers are created first so LoginSuccessHandler gets
   * the same instances that are also registered on their own.
   */
  private static CompositeInterceptor handlers = new CompositeInterceptor() {
    {
      CheckoutHandler checkoutHandler = new CheckoutHandler(pageState, urlHolder);
      IpxCheckoutUrlHandler ipxCheckoutHandler = new IpxCheckoutUrlHandler(pageState, urlHolder);
      addHandlers(new CancelHandler(urlHolder));
      addHandlers(new SuccessOfferHandler());
      addHandlers(new LoginSuccessHandler(pageState, urlHolder, checkoutHandler, ipxCheckoutHandler));
      addHandlers(checkoutHandler);
      addHandlers(ipxCheckoutHandler);
      addHandlers(new LoginPageHandler(urlHolder));
      addHandlers(new ExternalLinkHandler());
      addHandlers(new FailureHandler());
      addHandlers(new CloseHandler());
      addHandlers(new IpxPaymentUrlHandler());
      addHandlers(new AbortUrlHandler());
    }
  };

  public static PageStateTracker getPageState() {
    return pageState;
  }

  public static boolean shouldOverrideUrl(WebView webView, String url) {
    boolean result = false;
    SdkLogger.log(LogLevel.DEBUG, "start override, url: " + url);
    // A null or empty URL, a null view, or a view with no Context returns false without asking any
    // handler.
    if (!TextUtils.isEmpty(url) && webView != null && webView.getContext() != null) {
      // canHandle must come before handle because it stores the match that handle then runs.
      if (!handlers.canHandle(url)) {
        SdkLogger.log(LogLevel.INFO, "override not found for url: " + url);
      } else {
        handlers.handle(webView, url);
        result = true;
      }
    }
    return result;
  }

}
