/*
 * Turns the login web view's callbacks into LoginUserResponse emissions on the hook's subscriber.
 * A start event with form LOGIN_USER emits LOGIN_WEBVIEW_REQUESTED. A redirect that is not an
 * error emits LOGIN_WEBVIEW_CLOSED, and every redirect then completes the stream. An exception in
 * either callback goes to onError.
 */
package de.eltetro.news.data.mypass

import de.altaro.android.event.WebViewEvent
import de.eltetro.news.data.mypass.hooks.SdkSubscriberHook

class LoginWebViewSubscriber(private val rxManager: MypassRxManager) : SdkSubscriberHook<MypassRxManager.LoginUserResponse>() {

  override fun onWebViewStarted(event: WebViewEvent) {
    try {
      when {
        event.isError -> rxManager.logger.debug("loginUser :: openWebView error $event")
        // Only events whose form equals "LOGIN_USER" emit LOGIN_WEBVIEW_REQUESTED; any other value
        // is dropped.
        event.form == "LOGIN_USER" -> {
          rxManager.logger.debug("loginUser :: openWebView success")
          subscriber.onNext(MypassRxManager.LoginUserResponse(MypassRxManager.LoginState.LOGIN_WEBVIEW_REQUESTED, event))
        }
        else -> {
        }
      }
    } catch (e: Throwable) {
      rxManager.logger.debug("loginUser :: openWebView error exception $event")
      // Any exception, including one thrown by the success path, goes to subscriber.onError instead
      // of leaving this method.
      subscriber.onError(e)
    }
  }

  override fun onWebViewRedirect(event: WebViewEvent) {
    try {
      when {
        event.isError -> rxManager.logger.debug("loginUser :: closeWebView error $event")
        else -> {
          rxManager.logger.debug("loginUser :: closeWebView success message=${event.message}, callCause=${event.calledBy}")
          // Only logs whether the SDK session is a user session; the emitted response does not
          // carry this flag.
          rxManager.logger.debug("loginUser :: session.isUserLoggedIn = ${rxManager.myPassSdk.session.isUserSession}")

          subscriber.onNext(MypassRxManager.LoginUserResponse(MypassRxManager.LoginState.LOGIN_WEBVIEW_CLOSED, event))
        }
      }
      // Runs after both branches, so an error redirect still ends the stream without a CLOSED
      // response being emitted.
      subscriber.onCompleted()
    } catch (e: Throwable) {
      rxManager.logger.debug("loginUser :: closeWebView error exception $event")
      subscriber.onError(e)
    }
  }
}
