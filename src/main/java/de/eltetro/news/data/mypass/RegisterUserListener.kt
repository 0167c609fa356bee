/*
 * Feeds the registration LoginUserResponse stream from web view events: opening the REGISTER_USER
 * form emits LOGIN_WEBVIEW_REQUESTED, and any redirect ends the stream, first emitting
 * LOGIN_WEBVIEW_CLOSED when the redirect is not an error. Each emitted response carries its web
 * view event.
 */
package de.eltetro.news.data.mypass

import de.altaro.android.event.WebViewEvent
import de.eltetro.news.data.mypass.MypassRxManager.LoginState
import de.eltetro.news.data.mypass.MypassRxManager.LoginUserResponse
import de.eltetro.news.data.mypass.hooks.SdkSubscriberHook

internal class RegisterUserListener(
    private val manager: MypassRxManager
) : SdkSubscriberHook<LoginUserResponse>() {

    override fun onWebViewStarted(event: WebViewEvent) {
        try {
            // An error event or another form, such as "LOGIN_USER", emits nothing.
            if (!event.isError && event.form == "REGISTER_USER") {
                manager.logger.debug("registerUser :: openWebView success")
                subscriber.onNext(LoginUserResponse(LoginState.LOGIN_WEBVIEW_REQUESTED, event))
            }
        } catch (t: Throwable) {
            subscriber.onError(t)
        }
    }

    override fun onWebViewRedirect(event: WebViewEvent) {
        try {
            if (!event.isError) {
                manager.logger.debug("registerUser :: closeWebView success message=${event.message}, callCause=${event.calledBy}")

                @Suppress("BooleanMethodIsAlwaysInverted")
                manager.logger.debug("registerUser :: session.isUserLoggedIn = " + manager.myPassSdk.session.isUserSession)

                subscriber.onNext(LoginUserResponse(LoginState.LOGIN_WEBVIEW_CLOSED, event))
            }
            // Runs for error redirects too, so an error redirect completes the stream with no
            // value instead of failing it.
            subscriber.onCompleted()
        } catch (t: Throwable) {
            subscriber.onError(t)
        }

    }
}
