/*
 * Queues tracking events in the session's JSON array and sends them to the server in batches.
 * track() stamps each event with the time, appends it to config.getTrackJson() and saves the
 * session. It then either notifies listeners of the running count or flushes once the count
 * reaches batchSize. flush() takes the whole queue, puts an empty array in its place and starts a
 * TrackingFlushRequest. On fail or error the sent items are appended back. Both calls need a
 * registered device, and isEnabled blocks them while config.isVerified() is true.
 */
package de.altaro.android.tracking;

import android.content.Context;

import com.android.volley.VolleyError;

import de.pridevik.LogLevel;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.event.SdkEvent;
import de.altaro.android.event.SdkListenerExecution;
import de.altaro.android.events.EventRouter;
import de.altaro.android.request.SdkLogger;
import de.altaro.android.network.request.ApiRequest;
import de.altaro.android.network.request.TrackingFlushRequest;
import de.altaro.android.session.Session;
import de.altaro.android.session.SessionValidator2;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker {

  private final Session config;
  private final SdkListenerExecution sender;

  /**
   * Read once from the session at construction. A later change to the session's max track count
   * does not alter this instance.
   */
  private final int batchSize;
  /**
   * Starts at the queue length found at construction, so events saved earlier are counted. Only
   * track() changes it, by incrementing.
   */
  private int trackedCount;
  /**
   * Held weakly so the tracker does not keep the Context alive. context.get() may return null by
   * the time a flush runs.
   */
  private WeakReference<Context> context;

  public EventTracker(Context context) {
    this.config = MyPassSdk.getInstance().getSession();
    this.sender = MyPassSdk.getInstance().getSdkListenerExecution();

    this.batchSize = config.getMaxTrackCount();
    this.trackedCount = config.getTrackJson().length();
    this.context = new WeakReference<>(context);
  }

  public boolean track(JSONObject params) {
    boolean result = false;
    SdkLogger.log(LogLevel.DEBUG, "params {}");
    if (!SessionValidator2.checkDeviceRegistered()) {
      SdkLogger.log(LogLevel.WARN, "Sdk is not initialized");
    } else if (isValid(params)) {
      trackedCount++;
      addTimestamp(params);
      // The event is stored in the session and saved before any send, so it stays queued until a
      // flush succeeds.
      config.getTrackJson().put(params);
      MyPassSdk.getInstance().saveSession();

      // Example: with batchSize 5, trackedCount 3 only notifies "Tracking count: 3, size: 5", and
      // trackedCount 5 flushes. A batchSize of 0 or less flushes on every event.
      if (batchSize > 0 && trackedCount < batchSize) {
        sendBatch(trackedCount);
      } else {
        flush();
        SdkLogger.log(LogLevel.INFO, "Call method successfully.");
      }
      SdkLogger.log(LogLevel.DEBUG, "Call method successfully.");
      result = true;
    }
    return result;
  }

  private void sendBatch(int trackedCount) {
    SdkEvent event = new SdkEvent();
    event.setMessage("Tracking count: " + trackedCount + ", size: " + batchSize);
    SdkLogger.log(LogLevel.INFO, event.getMessage());
    sender.notifySdkEvent(event);
  }

  private void addTimestamp(JSONObject params) {
    try {
      // Epoch milliseconds, stored as a string. This changes the caller's own params object.
      params.put("client_timestamp", String.valueOf(System.currentTimeMillis()));
    } catch (JSONException e) {
      SdkLogger.logException(LogLevel.ERROR, "JSONException", e);
    }
  }

  private boolean isValid(JSONObject params) {
    // && short-circuits, so isEnabled, with its warning and error display, runs only when params
    // passes EventRouter.requireNotNull.
    return EventRouter.requireNotNull(params, "values") && isEnabled();
  }

  public boolean flush() {
    boolean result = false;
    SdkLogger.log(LogLevel.DEBUG, "params {}");
    if (!SessionValidator2.checkDeviceRegistered()) {
      SdkLogger.log(LogLevel.WARN, "Sdk is not initialized");
    } else if (canFlush()) {
      sendQueued();
      SdkLogger.log(LogLevel.DEBUG, "Call method successfully.");
      result = true;
    }
    return result;
  }

  private void clearQueue() {
    config.setTrackJson(new JSONArray());
  }

  private void sendQueued() {
    // The old array is kept before clearQueue swaps in a new one. Events tracked while the request
    // is in flight go to the new array. The swap itself is not saved here.
    final JSONArray queued = config.getTrackJson();
    clearQueue();
    new TrackingFlushRequest(context.get(), queued.toString())
        .setFailListener(new ApiRequest.FailListener() {
          @Override
          public void onFail(JSONObject response) {
            EventTracker.this.requeue(queued);
          }
        })
        .setErrorListener(new ApiRequest.ErrorListener() {
          @Override
          public void onError(VolleyError error) {
            EventTracker.this.requeue(queued);
          }
        })
        .start();
  }

  /**
   * Appends each item after whatever was queued in the meantime, so failed events end up behind
   * newer ones. The session is then saved.
   */
  private void requeue(JSONArray trackJson) {
    for (int i = 0; i < trackJson.length(); i++) {
      config.getTrackJson().put(trackJson.opt(i));
    }
    MyPassSdk.getInstance().saveSession();
  }

  private boolean canFlush() {
    boolean result = false;
    if (isEnabled()) {
      // Zero means this instance has tracked nothing and the queue was empty when it was built, so
      // there is nothing to send.
      if (trackedCount == 0) {
        SdkLogger.log(LogLevel.INFO, "Call method: callTracking first to collect request instances.");
      } else {
        result = true;
      }
    }
    return result;
  }

  private boolean isEnabled() {
    boolean result = true;
    SdkLogger.log(LogLevel.DEBUG, "params {}");
    // A true isVerified() turns tracking off. The message is both logged and shown through
    // EventRouter.showError.
    if (config.isVerified()) {
      String msg = "Tracking is disabled globally";
      SdkLogger.log(LogLevel.WARN, msg);
      EventRouter.showError(msg, 10);
      result = false;
    }
    return result;
  }
}
