package de.eltetro.news.data.mypass

import rx.Observable
import rx.Subscriber

internal class RegisterUserOnSubscribe(
    private val listener: RegisterUserListener,
    private val pair: Pair<ConfigOption, PropertySource>?,
    private val manager: MypassRxManager
) : Observable.OnSubscribe<LoginUserResponse> {

    override fun call(subscriber: Subscriber<in LoginUserResponse>) {
        try {
            // The subscriber is set before loginListener.a and sdk.l(), so early events have a
            // target.
            listener.subscriber = subscriber
            attachListenersTo(manager, pair, subscriber)
            manager.loginListener.a(listener)

            manager.logger.a("registerUser :: callRegisterUser")
            manager.sdk.l()

        } catch (t: Throwable) {
            // The throwable is logged before it is passed to onError.
            manager.logger.a(t.toString())
            subscriber.onError(t)
        }
    }
}
