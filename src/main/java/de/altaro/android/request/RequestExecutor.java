/*
 * Turns a request description into a call on a Channel. ExecuteObjectBuilder collects form, uri
 * and JSON body, picks a sync or async ChannelMethod from the SDK settings and builds an
 * ExecuteObject. execute fetches the SDK connector; executeOnChannel then validates the object,
 * selects the channel for its form, sets the User-Agent header (plus a Date header when a
 * timestamp is set) and the JSON body, and only then dispatches by method, so the call goes out
 * with those headers and body.
 */
package de.altaro.android.request;

import android.os.Build;
import android.text.TextUtils;

import de.pridevik.LogLevel;
import de.altaro.android.connector.Connector;
import de.altaro.android.connector.web.channel.Channel;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.session.Session;

import org.apache.http.message.BasicHeader;

/**
 * The {@link RequestExecutor} class is used to finally execute a SDK request.
 * To execute a request, a {@link ExecuteObject} is used.
 */
public final class RequestExecutor {

  /**
   * Executes an {@link ExecuteObject} directly on the channel.
   *
   * @param executeObject the executeObject object which should be executed immediately.
   */
  public static void execute(ExecuteObject executeObject) {

    SdkLogger.log(LogLevel.DEBUG, "params {executeObject = [" + executeObject + "]}");

    // Always uses the connector held by the MyPassSdk singleton; callers needing another connector
    // call executeOnChannel directly.
    Connector connector = MyPassSdk.getInstance().getConnector();
    executeOnChannel(connector, executeObject);
  }

  /**
   * Executes an {@link ExecuteObject} directly on the channel.
   *
   * @param connector     is the connector used to execute the request
   * @param executeObject the executeObject object which should be executed immediately.
   */
  public static void executeOnChannel(Connector connector, ExecuteObject executeObject) {

    // Null objects, or objects lacking a uri, form or method, are only logged at debug level; no
    // listener is notified and no request is sent.
    if (!ExecuteObject.isValid(executeObject)) {
      SdkLogger.log(LogLevel.DEBUG, "Channel execute not valid object: " + executeObject);

    } else {
      Channel channel = connector.selectForm(executeObject.getForm());

      // Add the User-Agent header, plus a Date header when a timestamp is set
      if (executeObject.getTimestamp() > 0) {
        // Zero, which is the builder default, and negative timestamps take the else branch and
        // send no Date header.
        addUserAgentAndDateHeaders(channel, executeObject.getTimestamp());
      } else {
          addUserAgentHeader(channel);
      }

      // setJsonBody is not called for a null or empty string, for example for a GET built without
      // a body.
      if (executeObject.hasJsonString()) {
        channel.setJsonBody(executeObject.getJsonString());
      }

      // Each enum value maps to exactly one channel call: the _ASYNC values call the async channel
      // methods and the plain values call the sync ones. The builder chooses between them from the
      // async setting.
      switch (executeObject.getMethod()) {

        case POST_ASYNC:
          channel.postAsync(executeObject.getUri());
          break;

        case GET_ASYNC:
          channel.getAsync(executeObject.getUri());
          break;

        case DELETE_ASYNC:
          channel.deleteAsync(executeObject.getUri());
          break;

        case PUT_ASYNC:
          channel.putAsync(executeObject.getUri());
          break;

        case DELETE:
          channel.deleteSync(executeObject.getUri());
          break;

        case GET:
          channel.getSync(executeObject.getUri());
          break;

        case PUT:
          channel.putSync(executeObject.getUri());
          break;

        case POST:
          channel.postSync(executeObject.getUri());
          break;
      }
    }
  }

  // ||*******************************************************|| //
  // ||                   PRIVATE METHODS                     || //
  // ||*******************************************************|| //

  // Adds the User-Agent as request header
  private static void addUserAgentHeader(Channel channel) {
    channel.setHeaders(new BasicHeader("User-Agent", buildUserAgent()));
  }

  // Adds the User-Agent and Date header with provided milliseconds
  private static void addUserAgentAndDateHeaders(Channel channel, long millis) {
    // The timestamp is sent as its plain decimal string, for example 1500 becomes "1500".
    String dateValue = String.valueOf(millis);
    channel.setHeaders(new BasicHeader("User-Agent", buildUserAgent()),
      new BasicHeader("Date", dateValue));
  }

  // Builds the User-Agent for MyPass sdk
  public static String buildUserAgent() {
    // Values are read from the current session on every call, so the header reflects the session
    // at request time.
    Session session = MyPassSdk.getInstance().getSession();
    StringBuilder userAgent = new StringBuilder();
    // With version 1.0, push token t, user id u and os type Android, the result reads "MyPassSdk
    // 1.0/app-id: t/service-id: u/os-type: Android/os-version: " followed by the device release; a
    // null value is appended as the text "null".
    userAgent.append("MyPassSdk ").append(MyPassSdk.getVersion());
    userAgent.append("/").append("app-id").append(": ").append(session.getPushToken());
    userAgent.append("/").append("service-id").append(": ").append(session.getUserId());
    userAgent.append("/").append("os-type").append(": ").append(session.getOsType());
    userAgent.append("/").append("os-version").append(": ").append(Build.VERSION.RELEASE);

    return userAgent.toString();
  }

  // ||*******************************************************|| //
  // ||                   INNER CLASSES                       || //
  // ||*******************************************************|| //

  /**
   * Enum class which includes all possible methods for {@link de.altaro.android.connector.web.channel.Channel}.
   */
  public enum ChannelMethod {
    POST_ASYNC,
    GET_ASYNC,
    DELETE_ASYNC,
    PUT_ASYNC,
    DELETE,
    GET,
    PUT,
    POST
  }

  /**
   * Builder for {@link ExecuteObject}s.
   */
  public static class ExecuteObjectBuilder {

    private HttpMethod method;
    private String form;
    private String uri;
    /**
     * Stays 0 in the builder, which makes executeOnChannel skip the Date header for objects it
     * builds.
     */
    private long timestamp = 0;
    private String jsonString;

    public void setForm(String form) {
      this.form = form;
    }

    public void setUri(String uri) {
      this.uri = uri;
    }

    public void setJsonString(String jsonString) {
      this.jsonString = jsonString;
    }

    /**
     * The JSON string is copied onto the object even for GET, and executeOnChannel still attaches
     * it as the body when it is non-empty.
     */
    public ExecuteObject buildGetExecuteObject() {

      // Resolve method
      ChannelMethod channelMethod = resolveMethod(HttpMethod.GET);

      ExecuteObject executeObject = new ExecuteObject(channelMethod, form, uri, timestamp);
      executeObject.setJsonString(jsonString);

      return executeObject;
    }

    public ExecuteObject buildPutExecuteObject() {
      // Resolve method
      ChannelMethod channelMethod = resolveMethod(HttpMethod.PUT);

      ExecuteObject executeObject = new ExecuteObject(channelMethod, form, uri, timestamp);
      executeObject.setJsonString(jsonString);

      return executeObject;
    }

    /**
     * Reads the async flag from the SDK settings at build time, so a change to the setting affects
     * only objects built afterwards.
     */
    private ChannelMethod resolveMethod(HttpMethod method) {
      // Resolve method
      if (MyPassSdk.getInstance().getSettings().isAsync()) {
        switch (method) {
          case DELETE:
            return ChannelMethod.DELETE_ASYNC;

          case GET:
            return ChannelMethod.GET_ASYNC;

          case PUT:
            return ChannelMethod.PUT_ASYNC;

          case POST:
            return ChannelMethod.POST_ASYNC;
        }
      } else {
        switch (method) {
          case DELETE:
            return ChannelMethod.DELETE;

          case GET:
            return ChannelMethod.GET;

          case PUT:
            return ChannelMethod.PUT;

          case POST:
            return ChannelMethod.POST;
        }
      }

      // A null result makes hasRequiredFields false, so executeOnChannel would log the object and
      // send nothing.
      return null;
    }

    @Override
    public String toString() {
      return "ExecuteObjectBuilder{" +
        "method=" + method +
        ", form='" + form + '\'' +
        ", uri='" + uri + '\'' +
        ", timestamp='" + timestamp + '\'' +
        ", jsonString='" + jsonString + '\'' +
        '}';
    }

    public enum HttpMethod {
      DELETE,
      GET,
      PUT,
      POST
    }
  }

  /**
   * Describes one ready request: method, form, uri and timestamp are fixed at construction, while
   * the JSON body can still be changed through setJsonString.
   */
  public static class ExecuteObject {

    final ChannelMethod method;
    final String form;
    final String uri;
    final long timestamp;
    String jsonString = null;

    public ExecuteObject(ChannelMethod method, String form, String uri, long timestamp) {
      this.method = method;
      this.form = form;
      this.uri = uri;
      this.timestamp = timestamp;
    }

    protected static boolean isValid(final ExecuteObject executeObject) {
      return executeObject != null && executeObject.hasRequiredFields();
    }

    protected boolean hasRequiredFields() {
      // TextUtils.isEmpty treats both null and "" as empty, so a string of only spaces still
      // passes.
      return !TextUtils.isEmpty(uri) && !TextUtils.isEmpty(form) && method != null;
    }

    protected ChannelMethod getMethod() {
      return method;
    }

    protected String getForm() {
      return form;
    }

    protected String getUri() {
      return uri;
    }

    protected String getJsonString() {
      return jsonString;
    }

    public ExecuteObject setJsonString(String jsonString) {
      this.jsonString = jsonString;
      return this;
    }

    protected boolean hasJsonString() {
      return !TextUtils.isEmpty(jsonString);
    }

    public long getTimestamp() {
      return timestamp;
    }

    @Override
    public String toString() {
      return "ExecuteObject{" +
        "type=" + method +
        ", form='" + form + '\'' +
        ", uri='" + uri + '\'' +
        ", timestamp='" + timestamp + '\'' +
        ", jsonString='" + jsonString + '\'' +
        '}';
    }
  }
}
