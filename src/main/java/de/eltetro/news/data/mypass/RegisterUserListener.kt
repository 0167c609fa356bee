package de.eltetro.news.data.mypass

import de.altaro.android.event.d
import de.eltetro.news.data.mypass.hooks.ResponseEventListener

internal class RegisterUserListener(
    private val manager: MypassRxManager
) : ResponseEventListener<LoginUserResponse>() {

    override fun a(event: d) {
        try {
            // Only a non-error REGISTER_USER open emits; other web view types pass silently.
            if (!event.c() && event.b() == "REGISTER_USER") {
                manager.logger.a("registerUser :: openWebView success")
                subscriber.onNext(LoginUserResponse(LoginState.LOGIN_WEBVIEW_REQUESTED, event))
            }
        } catch (t: Throwable) {
            subscriber.onError(t)
        }
    }

    /**
     * Every close completes the stream; only a non-error close first emits LOGIN_WEBVIEW_CLOSED.
     */
    override fun d(event: d) {
        try {
            if (!event.c()) {
                manager.logger.a("registerUser :: closeWebView success message=${event.d()}, callCause=${event.e()}")

                @Suppress("BooleanMethodIsAlwaysInverted")
                manager.logger.a("registerUser :: session.isUserLoggedIn = " + manager.sdk.h().y())

                subscriber.onNext(LoginUserResponse(LoginState.LOGIN_WEBVIEW_CLOSED, event))
            }
            subscriber.onCompleted()
        } catch (t: Throwable) {
            subscriber.onError(t)
        }

    }
}
