/*
 * Holds one URL shared between handlers and logs each read and write at debug level. clearUrl sets
 * it to null, and isUrlEmpty treats null and "" alike.
 */
package de.altaro.android.webview;

import android.text.TextUtils;

import de.pridevik.LogLevel;
import de.altaro.android.request.SdkLogger;

public class UrlHolder {

  private String url = null;

  public String getUrl() {
    SdkLogger.log(LogLevel.DEBUG, "get url: " + url);
    return url;
  }

  public void setUrl(String url) {
    SdkLogger.log(LogLevel.DEBUG, "set url: " + this.url + " -> " + url);
    this.url = url;
  }

  public void clearUrl() {
    setUrl(null);
  }

  public boolean isUrlEmpty() {
    return TextUtils.isEmpty(url);
  }

}
