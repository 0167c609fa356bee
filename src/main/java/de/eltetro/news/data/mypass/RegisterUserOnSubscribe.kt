/*
 * Starts user registration for one subscriber: the listener gets the subscriber, the error hook
 * pair is attached, the listener is added to loginListener, and only then is registration
 * requested from the SDK.
 */
package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.MypassRxManager.LoginUserResponse
import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.Observable
import rx.Subscriber

internal class RegisterUserOnSubscribe(
    private val listener: RegisterUserListener,
    private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
    private val manager: MypassRxManager
) : Observable.OnSubscribe<LoginUserResponse> {

    override fun call(subscriber: Subscriber<in LoginUserResponse>) {
        try {
            // The subscriber is set before loginListener.addHook and callRegisterUser(), so early events have a
            // target.
            listener.subscriber = subscriber
            manager.attachListeners(pair, subscriber)
            manager.loginListener.addHook(listener)

            manager.logger.debug("registerUser :: callRegisterUser")
            manager.myPassSdk.callRegisterUser()

        } catch (t: Throwable) {
            // The throwable is logged as a string before it is passed on as the stream's error.
            manager.logger.debug(t.toString())
            subscriber.onError(t)
        }
    }
}
