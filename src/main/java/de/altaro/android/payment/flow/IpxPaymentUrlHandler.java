package de.altaro.android.payment.flow;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.android.volley.VolleyError;

import de.pridevik.LogLevel;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.event.SdkEvent;
import de.altaro.android.events.Requests;
import de.altaro.android.request.SdkLogger;
import de.altaro.android.network.request.ApiRequest;
import de.altaro.android.webview.SdkBridge;
import de.altaro.android.webview.UrlInterceptor;

import org.json.JSONObject;

public class IpxPaymentUrlHandler implements UrlInterceptor {

  private String paymentUrl;
  private String successUrl;
  private String failUrl;
  private String externalStoreId;

  @Override public boolean canHandle(String url) {
    return url.contains("mypass://pay/ipx");
  }

  @Override public void handle(WebView view, String url) {
    Uri uri = Uri.parse(url);
    paymentUrl = url;
    externalStoreId = uri.getQueryParameter("externalStoreId");

    failUrl = uri.getQueryParameter("failureUrl");
    successUrl = uri.getQueryParameter("successUrl");

    // successUrl is optional; only the store id and failure URL are required, because both failure
    // paths build their target from failUrl.
    if (hasRequiredParams()) {
      startPayment(view.getContext());
    } else {
      SdkLogger.log(LogLevel.WARN,
          "incorrect setup class OverrideIpxPayment, missing min one parameter " + toString());
      SdkBridge.callOfferPage();
    }
  }

  private void startPayment(Context context) {

    MobilePaymentManager paymentManager = new MobilePaymentManager(context, externalStoreId);

    paymentManager.createSubscriptionRequest().setSuccessListener(
        new ApiRequest.SuccessListener() {
          @Override public void onSuccess(JSONObject json) {
            // With redirects enabled and a non-empty success URL the form is sent. Otherwise the
            // event goes out through sendWithParameter with successUrl, which may be null or
            // empty.
            if (canTrackSuccess()) {
              Requests.sendForm("APPCONNECT_IPX_PAYMENT_SUCCESS", successUrl);
            } else {
              Requests.sendWithParameter("APPCONNECT_IPX_PAYMENT_SUCCESS", successUrl);
            }
            SdkBridge.requestAcquiredProducts();
          }
        }).setFailListener(new ApiRequest.FailListener() {
      @Override public void onFail(JSONObject json) {
        reportFailure(extractErrorType(json));
      }
    }).setErrorListener(new ApiRequest.ErrorListener() {
      @Override public void onError(VolleyError error) {
        // Every transport error, not only a timeout, is reported with the SDK_TIMEOUT code.
        reportFailure(PcpError.sdkTimeoutError().getCode());
      }
    }).setStartAction(new Runnable() {
      @Override public void run() {
        MyPassSdk.getInstance().getSdkListenerExecution()
            .notifySdkEvent(new SdkEvent().setMessage("APPCONNECT_IPX_PAYMENT_START"));
      }
    }).setEndAction(new Runnable() {
      @Override public void run() {
        MyPassSdk.getInstance().getSdkListenerExecution()
            .notifySdkEvent(new SdkEvent().setMessage("APPCONNECT_IPX_PAYMENT_END"));
      }
    }).start();
  }

  private boolean canTrackSuccess() {
    return MyPassSdk.getInstance().getSettings().isRedirectEnabled() && !TextUtils.isEmpty(successUrl);
  }

  /**
   * A missing "code" field gives an empty string, which no known kind lists, so fromMessage falls
   * back to GENERAL_ERROR.
   */
  private String extractErrorType(JSONObject json) {
    return PcpError.fromMessage(json.optString("code")).getCode();
  }

  private boolean hasRequiredParams() {
    return !TextUtils.isEmpty(externalStoreId) && !TextUtils.isEmpty(failUrl);
  }

  private void reportFailure(String errorType) {
    Requests.sendForm("APPCONNECT_IPX_PAYMENT_FAILURE", buildFailUrl(errorType));
  }

  /**
   * Example: a failUrl of /fail?a=1 with errorType SDK_TIMEOUT gives
   * /fail?a=1&ipx_error=SDK_TIMEOUT. An empty errorType leaves failUrl unchanged and logs that
   * instead.
   */
  private String buildFailUrl(String errorType) {
    String url;
    if (TextUtils.isEmpty(errorType)) {
      url = failUrl;
      SdkLogger.log(LogLevel.INFO, "Cannot create fail url with error code");
    } else {
      url = Uri.parse(failUrl).buildUpon().appendQueryParameter("ipx_error", errorType)
          .build().toString();
    }
    return url;
  }

  @Override public String toString() {
    return "OverrideIpxPayment{" +
        ", mPaymentUrl='" + paymentUrl + '\'' +
        ", mSuccessUrl='" + successUrl + '\'' +
        ", mFailUrl='" + failUrl + '\'' +
        ", mProductId='" + externalStoreId + '\'' +
        '}';
  }
}
