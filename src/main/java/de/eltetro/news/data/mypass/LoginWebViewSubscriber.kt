package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.ResponseEventListener

class LoginWebViewSubscriber(private val rxManager: MypassRxManager) : ResponseEventListener<MypassRxManager.LoginUserResponse>() {

  override fun a(event: de.altaro.android.c.a.d) {
    try {
      when {
        event.c() -> rxManager.logger.log("loginUser :: openWebView error $event")
        // Only events whose b() equals "LOGIN_USER" emit LOGIN_WEBVIEW_REQUESTED; any other value
        // is dropped.
        event.b() == "LOGIN_USER" -> {
          rxManager.logger.log("loginUser :: openWebView success")
          subscriber().a(MypassRxManager.LoginUserResponse(MypassRxManager.LoginState.LOGIN_WEBVIEW_REQUESTED, event))
        }
        else -> {
        }
      }
    } catch (e: Throwable) {
      rxManager.logger.log("loginUser :: openWebView error exception $event")
      // Any exception, including one thrown by the success path, goes to subscriber().a instead of
      // leaving this method.
      subscriber().a(e)
    }
  }

  override fun d(event: de.altaro.android.c.a.d) {
    try {
      when {
        event.c() -> rxManager.logger.log("loginUser :: closeWebView error $event")
        else -> {
          rxManager.logger.log("loginUser :: closeWebView success message=${event.d()}, callCause=${event.e()}")
          rxManager.logger.log("loginUser :: session.isUserLoggedIn = ${rxManager.sdk.h().y()}")

          subscriber().a(MypassRxManager.LoginUserResponse(MypassRxManager.LoginState.LOGIN_WEBVIEW_CLOSED, event))
        }
      }
      // Reached after either branch. If an exception comes first, this call is skipped and the
      // catch runs instead.
      subscriber().B_()
    } catch (e: Throwable) {
      rxManager.logger.log("loginUser :: closeWebView error exception $event")
      subscriber().a(e)
    }
  }
}
