package de.eltetro.news.data.mypass

import rx.Observable
import rx.Subscriber

internal class RegisterDeviceOnSubscribe(
    private val listener: RegisterDeviceListener,
    private val pair: Pair<ConfigOption, PropertySource>?,
    private val manager: MypassRxManager
) : Observable.OnSubscribe<Unit> {

    override fun call(subscriber: Subscriber<in Unit>) {
        try {

            listener.subscriber = subscriber
            attachListenersTo(manager, pair, subscriber)

            // When h().s() is true, the stream finishes at once and sdk.j() is never called.
            if (manager.sdk.h().s()) {
                manager.logger.a("registerDevice :: device already registered, success")
                subscriber.onNext(Unit)
                subscriber.onCompleted()
            } else {
                // The listener is registered only on this branch, but the actions still pass it to
                // loginListener.b.
                manager.loginListener.a(listener)
                manager.logger.a("registerDevice :: callRegisterDevice")
                manager.sdk.j()
            }
        } catch (t: Throwable) {
            subscriber.onError(t)
        }
    }
}
