/*
 * Assembles one tracking event as a JSONObject through chained setters, each storing a single
 * string and returning the same builder. build() copies only the values that are non-empty into a
 * fresh object, so unset or empty fields are left out instead of being written as null.
 */
package de.altaro.android.tracking;

import android.text.TextUtils;

import de.pridevik.LogLevel;
import de.altaro.android.request.SdkLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class EventBuilder {

  private String action = null;
  private String origin = null;
  private String channel = null;
  private String subchannel = null;
  private String subsubchannel = null;
  private String contentId = null;

  public EventBuilder() {}

  public EventBuilder setAction(String action) {
    this.action = action;
    return this;
  }

  public EventBuilder setOrigin(String origin) {
    this.origin = origin;
    return this;
  }

  public EventBuilder setChannel(String channel) {
    this.channel = channel;
    return this;
  }

  public EventBuilder setSubchannel(String subchannel) {
    this.subchannel = subchannel;
    return this;
  }

  public EventBuilder setSubsubchannel(String subsubchannel) {
    this.subsubchannel = subsubchannel;
    return this;
  }

  public EventBuilder setContentId(String contentId) {
    this.contentId = contentId;
    return this;
  }

  /**
   * Each call makes a new object, so one builder can be built more than once. The contentId value
   * goes under the all-lowercase key "contentid". Example: setAction("pageview").build() gives
   * {"action":"pageview"}.
   */
  public JSONObject build() {
    JSONObject json = new JSONObject();
    putIfPresent(json, "action", action);
    putIfPresent(json, "origin", origin);
    putIfPresent(json, "channel", channel);
    putIfPresent(json, "subchannel", subchannel);
    putIfPresent(json, "subsubchannel", subsubchannel);
    putIfPresent(json, "contentid", contentId);
    return json;
  }

  /**
   * TextUtils.isEmpty treats null and "" alike, so both are skipped. A JSONException is logged and
   * that key is left out. The same json is returned, but build() ignores it.
   */
  private JSONObject putIfPresent(JSONObject json, String name, String value) {
    if (!TextUtils.isEmpty(value)) {
      try {
        json.putOpt(name, value);
      } catch (JSONException e) {
        SdkLogger.logException(LogLevel.ERROR, e.getLocalizedMessage(), e);
      }
    }
    return json;
  }

}
