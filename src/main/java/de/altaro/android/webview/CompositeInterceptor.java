/*
 * Combines several UrlInterceptors into one, picking the first one, in the order added, whose
 * canHandle accepts the URL. canHandle stores that match in activeHandler and handle() reuses it.
 * Callers therefore call canHandle and then handle with the same URL, and handle clears the match
 * afterward. A null or empty URL matches no handler.
 */
package de.altaro.android.webview;

import android.text.TextUtils;
import android.webkit.WebView;

import de.pridevik.LogLevel;
import de.altaro.android.request.SdkLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class CompositeInterceptor implements UrlInterceptor {

  /**
   * The order of registration is the priority order. Duplicates are kept, and a repeated handler
   * is simply tried again.
   */
  private final List<UrlInterceptor> handlers = new ArrayList<>();
  private UrlInterceptor activeHandler = null;

  public CompositeInterceptor() {
  }

  public CompositeInterceptor(UrlInterceptor... handlers) {
    addHandlers(handlers);
  }

  @Override
  public boolean canHandle(String url) {
    // Overwrites any earlier match. The stored match is shared state between this call and the
    // next handle().
    activeHandler = findHandler(url);
    boolean result = (activeHandler != null);
    return result;
  }

  @Override
  public void handle(WebView view, String url) {
    // The match is cleared after handle, so a later handle call without canHandle searches
    // again.
    if (activeHandler == null) {
      activeHandler = findHandler(url);
    }
    // If nothing matched, handle does nothing apart from clearing the match.
    if (activeHandler != null) {
      SdkLogger.log(LogLevel.DEBUG, "execute on: " + activeHandler.getClass().getSimpleName() + " for url: " + url);
      activeHandler.handle(view, url);
    }
    activeHandler = null;
  }

  public void addHandlers(UrlInterceptor... handlers) {
    this.handlers.addAll(Arrays.asList(handlers));
  }

  private UrlInterceptor findHandler(String url) {
    UrlInterceptor result = null;
    if (!TextUtils.isEmpty(url)) {
      Iterator<UrlInterceptor> iterator = handlers.iterator();
      while (iterator.hasNext()) {
        UrlInterceptor handler = iterator.next();
        // The first match wins, and handlers after it are not queried.
        if (handler.canHandle(url)) {
          result = handler;
          break;
        }
      }
    }
    return result;
  }


}
