package de.altaro.android.payment.flow;

import android.webkit.WebView;

import com.android.volley.VolleyError;

import de.pridevik.LogLevel;
import de.altaro.android.parser.UriParser;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.events.FormStep;
import de.altaro.android.events.Requests;
import de.altaro.android.request.SdkLogger;
import de.altaro.android.network.request.ApiRequest;
import de.altaro.android.network.request.CheckoutRequest;
import de.altaro.android.webview.PageStateTracker;
import de.altaro.android.webview.SdkBridge;
import de.altaro.android.webview.UrlHolder;
import de.altaro.android.webview.UrlInterceptor;

import org.json.JSONObject;

public class IpxCheckoutUrlHandler implements UrlInterceptor {

  private final PageStateTracker pageNavigator;
  private final UrlHolder loginNavigator;

  public IpxCheckoutUrlHandler(PageStateTracker pageStateTracker, UrlHolder urlHolder) {
    pageNavigator = pageStateTracker;
    loginNavigator = urlHolder;
  }

  @Override public boolean canHandle(String url) {
    return url.contains("mypass://checkout/ipx");
  }

  /**
   * Logged-in users get a checkout request built from the intercepted URL. Others are sent to the
   * login page, with the URL kept in the holder for the offer page afterwards.
   */
  @Override public void handle(final WebView view, String url) {

    if (MyPassSdk.getInstance().getSession().isUserSession()) {
      CheckoutRequest checkoutRequest = new CheckoutRequest(view.getContext(), url);
      UriParser uriParser = checkoutRequest.buildRequest();
      // Checked before start() so a missing parameter opens the offer page right away.
      if (uriParser.hasNoMissingParams()) {
        // Fail and error both open the offer page. Success sends the form with the response's "url"
        // field, which is an empty string when absent.
        checkoutRequest.setFailListener(new ApiRequest.FailListener() {
          @Override public void onFail(JSONObject json) {
            SdkBridge.callOfferPage();
          }
        }).setErrorListener(new ApiRequest.ErrorListener() {
          @Override public void onError(VolleyError error) {
            SdkBridge.callOfferPage();
          }
        }).setSuccessListener(new ApiRequest.SuccessListener() {
          @Override public void onSuccess(JSONObject json) {
            Requests.sendForm("OFFERPAGE_PRODUCT", json.optString("url"));
          }
        }).start();
      } else {
        SdkBridge.callOfferPage();
      }
    } else {
      SdkLogger.log(LogLevel.INFO,
          "Login it´s mandatory for mobile billing process. Opening login page");
      loginNavigator.setUrl(url);
      pageNavigator.setPendingState(FormStep.OFFER_PAGE);
      SdkBridge.callRegisterUser();
    }
  }
}
