/*
 * Carries the details of one webview step to the SdkListener webview callbacks that
 * SdkListenerExecution passes it to: the form and redirect type that triggered it, the url, extra
 * web parameters, an integer error code with a message, and success and error FormStep objects.
 * All fields are plain mutable state set after construction, and only setForm returns the event
 * for chaining.
 */
package de.altaro.android.event;

import de.altaro.android.core.SdkWebViewClient;
import de.altaro.android.events.FormStep;
import de.altaro.android.session.RedirectType;

import java.util.HashMap;
import java.util.Map;

/**
 * This Event is provided from a webview instance.
 */
public class WebViewEvent {

      private String form;
      private RedirectType calledBy;

      private SdkWebViewClient webViewClient;

      private String url;
      /**
       * Keys are unique, so a second putWebParam with the same key overwrites the earlier value;
       * the map is created once and never replaced.
       */
      private final Map<String, String> webParams = new HashMap();

      /**
       * Zero means no error; any other value, for example 11 or -1, makes isError return true.
       */
      private int error = 0;
      private String message;

      private FormStep errorHandler;
      private FormStep successHandler;

      public WebViewEvent() {
      }

      /**
       * Same as the empty constructor followed by setUrl, so every other field keeps its default.
       */
      public WebViewEvent(String redirectUrl) {
            setUrl(redirectUrl);
      }

      public void setWebViewClient(SdkWebViewClient webViewClient) {
            this.webViewClient = webViewClient;
      }

      public void putWebParam(String key, String value) {
            webParams.put(key, value);
      }

      public String getUrl() {
            return url;
      }

      public void setUrl(String url) {
            this.url = url;
      }

      public String getForm() {
            return form;
      }

      public WebViewEvent setForm(final String form) {
            this.form = form;
            return this;
      }

      public boolean isError() {
            return error != 0;
      }

      public void setError(int error) {
            this.error = error;
      }

      public String getMessage() {
            return message;
      }

      public void setMessage(String message) {
            this.message = message;
      }

      public void setErrorHandler(FormStep errorHandler) {
            this.errorHandler = errorHandler;
      }

      public void setSuccessHandler(FormStep successHandler) {
            this.successHandler = successHandler;
      }

      public RedirectType getCalledBy() {
            return calledBy;
      }

      public void setCalledBy(final RedirectType calledBy) {
            this.calledBy = calledBy;
      }

      @Override
      public String toString() {
            return "WebViewEvent{" +
              "form='" + form + '\'' +
              ", calledBy='" + calledBy + '\'' +
              ", webViewClient=" + webViewClient +
              ", url='" + url + '\'' +
              ", webParams=" + webParams +
              ", error=" + error +
              ", message='" + message + '\'' +
              '}';
      }

}
