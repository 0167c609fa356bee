/*
 * Contract for URL handlers: canHandle tests whether a URL applies, and handle acts on it within a
 * WebView.
 */
package de.altaro.android.webview;

import android.webkit.WebView;

public interface UrlInterceptor {

  boolean canHandle(String url);
  void handle(WebView view, String url);

}
