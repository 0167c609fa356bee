/*
 * Sends JSON API calls through Volley and routes each outcome to replaceable callbacks. Subclasses
 * implement start() and isSuccess. start() passes a RequestBuilder to send or sendWithMethod. If
 * the built UriParser reports missing parameters, handleResponseError runs and nothing is queued.
 * Otherwise startAction runs and the request joins the shared queue. A JSON reply goes through
 * onResponse to dispatchResult, where isSuccess picks the success or fail listener. A transport
 * error goes through onErrorResponse to the error listener. endAction runs before whichever
 * listener fires.
 */
package de.altaro.android.network.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.pridevik.LogLevel;
import de.altaro.android.parser.UriParser;
import de.altaro.android.request.SdkLogger;
import de.altaro.android.request.UriUtils;
import de.altaro.android.request.json.BodyJsonRequest;
import de.altaro.android.network.volley.VolleyQueue;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public abstract class ApiRequest implements Response.ErrorListener, Response.Listener {

  /**
   * The defaults only log, so a request started without the setters reports its outcome only to
   * the log.
   */
  protected FailListener failListener = new ApiRequest.FailListener() {
    @Override public void onFail(JSONObject json) {
      SdkLogger.log(LogLevel.WARN, " onFail " + json);
    }
  };

  protected ErrorListener errorListener = new ApiRequest.ErrorListener() {
    @Override public void onError(VolleyError error) {
    }
  };

  protected Runnable startAction = new Runnable() {
    public void run() {
      SdkLogger.log(LogLevel.DEBUG, "OnStart run() called");
    }
  };

  protected Runnable endAction = new Runnable() {
    public void run() {
      SdkLogger.log(LogLevel.DEBUG, "OnEnd run() called");
    }
  };

  protected SuccessListener successListener = new ApiRequest.SuccessListener() {
    @Override public void onSuccess(JSONObject json) {
      SdkLogger.log(LogLevel.INFO, " onSuccess " + json);
    }
  };

  /**
   * The queue comes from VolleyQueue, so requests built by this constructor all share one
   * process-wide queue.
   */
  final RequestQueue requestQueue;

  /**
   * Volley calls this with the parsed body. The cast relies on createRequest producing a
   * JSONObject request, so an override of createRequest must keep that type.
   */
  @Override public void onResponse(Object json) {
    dispatchResult((JSONObject)json);
  }

  ApiRequest(Context context) {
    this.requestQueue = VolleyQueue.getInstance(context);
  }

  public abstract void start();

  /**
   * Each setter returns this so calls can chain before start(). The listeners and actions are read
   * only when the request runs or finishes, so they must be set before then.
   */
  public ApiRequest setStartAction(Runnable startAction) {
    this.startAction = startAction;
    return this;
  }

  public ApiRequest setEndAction(Runnable endAction) {
    this.endAction = endAction;
    return this;
  }

  public ApiRequest setFailListener(FailListener failListener) {
    this.failListener = failListener;
    return this;
  }

  public ApiRequest setSuccessListener(SuccessListener successListener) {
    this.successListener = successListener;
    return this;
  }

  public ApiRequest setErrorListener(ErrorListener errorListener) {
    this.errorListener = errorListener;
    return this;
  }

  protected final void send(RequestBuilder uriRequest) {
    sendWithMethod(Request.Method.GET, uriRequest);
  }

  protected final void sendWithMethod(int method, RequestBuilder uriRequest) {
    sendWithMethodAndTag(method, uriRequest, null);
  }

  /**
   * When parameters are missing the request stops here, and neither startAction nor endAction runs
   * for it.
   */
  protected final void sendWithMethodAndTag(int method, RequestBuilder uriRequest, String tag) {
    UriParser uriParser = uriRequest.buildRequest();
    if (uriParser.hasNoMissingParams()) {
      sendRequest(method, uriParser, tag);
    } else {
      handleResponseError(uriParser);
    }
  }

  protected void handleResponseError(UriParser uriParser) {
    SdkLogger.log(LogLevel.WARN, String.valueOf(uriParser.getMissingParams()));
    UriUtils.rejectMissingParameters(uriParser);
  }

  /**
   * startAction runs after the request object is built and just before it is queued, so it fires
   * only for requests that actually go out.
   */
  private void sendRequest(int method, UriParser uriParser, String tag) {
    String url = uriParser.buildUrl();
    Request request = createRequest(method, url, tag);
    startAction.run();
    SdkLogger.log(LogLevel.INFO, "Method " + method + " Request: " + url);
    requestQueue.add(request);
  }

  protected Request createRequest(int method, String url, String tag) {
    Request<JSONObject> request = new BodyJsonRequest(method, url, tag, this, this);
    // A 30000 ms timeout with zero retries means a slow server leads to a single onErrorResponse
    // after about 30 seconds, not repeated attempts.
    request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    return request;
  }

  /**
   * endAction runs before either listener, so listeners see the request as finished. The
   * subclass's isSuccess then decides which listener gets the body.
   */
  public void dispatchResult(JSONObject result) {
    onRequestEnd(result);
    if (isSuccess(result)) {
      successListener.onSuccess(result);
    } else {
      failListener.onFail(result);
    }
  }

  protected void onRequestEnd(JSONObject json) {
    endAction.run();
    SdkLogger.log(LogLevel.DEBUG, String.valueOf(json));
  }

  /**
   * This method is final, so the order stays fixed: endAction and logging in handleError come
   * before errorListener, matching dispatchResult.
   */
  @Override public final void onErrorResponse(VolleyError error) {
    handleError(error);
    errorListener.onError(error);
  }

  protected void handleError(VolleyError error) {
    endAction.run();
    SdkLogger.log(LogLevel.WARN, formatError(error));
  }

  protected abstract boolean isSuccess(JSONObject json);

  /**
   * A null error yields the string "null". With a network response, the status, body bytes
   * (decoded with the platform charset), time and notModified flag are included. Without one, only
   * the error's own string is returned.
   */
  public static String formatError(VolleyError error) {
    String result = null;
    if (error != null) {
      NetworkResponse networkResponse = error.networkResponse;
      result = (networkResponse != null) ? String.format(
          "Error: %s status code: %s data: %s networkTimeMs: %s is notModified %s",
          String.valueOf(error), String.valueOf(networkResponse.statusCode), new String(networkResponse.data),
          String.valueOf(networkResponse.networkTimeMs), String.valueOf(networkResponse.notModified))
          : String.valueOf(error);
    }
    return String.valueOf(result);
  }

  public interface FailListener {
    void onFail(JSONObject json);
  }

  public interface SuccessListener {
    void onSuccess(JSONObject json);
  }

  public interface ErrorListener {
    void onError(VolleyError error);
  }

  static class StringSet extends HashSet<String> {

    /**
     * Returns a plain HashSet, not a StringSet, and repeated arguments collapse to one entry.
     */
    static Set<String> asSet(String... params) {
      Set<String> queryParams = new HashSet<String>();
      Collections.addAll(queryParams, params);
      return queryParams;
    }
  }
}
