/*
 * Sends fixed system page-view events for login, logout and two p4s subscription steps through the
 * SDK. Each public method passes one-field JSON fragments to send(): action, origin, channel,
 * subchannel, an optional subsubchannel, and contentid. send() flushes what is queued and sets the
 * session's max track count to the number of fragments. It tracks each fragment as its own event,
 * flushes again and restores the earlier limit. Three of the fragments are static objects reused
 * by every call.
 */
package de.altaro.android.tracking;

import de.pridevik.LogLevel;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.request.SdkLogger;

import org.json.JSONObject;

public class SystemEvents {

  /**
   * Built once at class load, each with a single key, and passed to the tracker on every call.
   */
  private static final JSONObject pageView = new EventBuilder().setAction("pageview").build();
  private static final JSONObject appOrigin = new EventBuilder().setOrigin("app").build();
  private static final JSONObject systemChannel = new EventBuilder().setChannel("system").build();

  /**
   * Five fragments are tracked as five separate events, not merged into one object.
   */
  public static void login2() {
    send(pageView,
        appOrigin,
        systemChannel,
        eventWithSubchannel("login"),
        eventWithContentId("system/login")
    );
    SdkLogger.log(LogLevel.DEBUG, "login() called");
  }

  public static void logout2() {
    send(pageView,
        appOrigin,
        systemChannel,
        eventWithSubchannel("logout"),
        eventWithContentId("system/logout")
    );
    SdkLogger.log(LogLevel.DEBUG, "logout() called");
  }

  /**
   * Six fragments, so the limit is 6 while they are tracked.
   */
  public static void createInitialSubscription() {
    send(pageView,
            appOrigin,
            systemChannel,
            eventWithSubchannel("p4s"),
            eventWithSubsubchannel("createInitalSubscription"),
            eventWithContentId("system/p4s/createInitalSubscription")
    );
    SdkLogger.log(LogLevel.DEBUG, "createInitalSubscription() called");

  }

  /**
   * Also six fragments; it differs from createInitialSubscription only in subsubchannel and
   * contentid.
   */
  public static void restoreTransaction2() {
    send(
        pageView,
        appOrigin,
        systemChannel,
        eventWithSubchannel("p4s"),
        eventWithSubsubchannel("restoreTransaction"),
        eventWithContentId("system/p4s/restoreTransaction")
    );
    SdkLogger.log(LogLevel.DEBUG, "restoreTransaction() called");
  }

  private static JSONObject eventWithContentId(String contentId) {
    return new EventBuilder().setContentId(contentId).build();
  }

  private static JSONObject eventWithSubchannel(String subchannel) {
    return new EventBuilder().setSubchannel(subchannel).build();
  }

  private static JSONObject eventWithSubsubchannel(String subsubchannel) {
    return new EventBuilder().setSubsubchannel(subsubchannel).build();
  }

  /**
   * Queued events are flushed first, before the max track count is read and changed.
   */
  private static void send(JSONObject... events) {
    MyPassSdk.getInstance().flushEvents();
    // The earlier limit is kept so it can be put back after the batch.
    int count = MyPassSdk.getInstance().getSession().getMaxTrackCount();
    // Example: login2 passes five fragments, so the limit is 5 while they are tracked.
    MyPassSdk.getInstance().getSession().setMaxTrackCount(events.length);

    for (JSONObject event : events) {
      MyPassSdk.getInstance().trackEvent(event);
    }

    // Events still queued are flushed before the old limit is restored and saved.
    MyPassSdk.getInstance().flushEvents();
    MyPassSdk.getInstance().getSession().setMaxTrackCount(count);
    MyPassSdk.getInstance().saveSession();
  }


}
