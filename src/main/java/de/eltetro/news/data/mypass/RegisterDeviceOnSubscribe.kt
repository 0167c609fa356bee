package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.Observable
import rx.Subscriber

internal class RegisterDeviceOnSubscribe(
    private val listener: RegisterDeviceListener,
    private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
    private val manager: MypassRxManager
) : Observable.OnSubscribe<Unit> {

    override fun call(subscriber: Subscriber<in Unit>) {
        try {

            listener.subscriber = subscriber
            manager.attachListeners(pair, subscriber)

            // When the session is active, the stream finishes at once and callRegisterDevice() is never
            // called.
            if (manager.myPassSdk.session.isActiveSession) {
                manager.logger.debug("registerDevice :: device already registered, success")
                subscriber.onNext(Unit)
                subscriber.onCompleted()
            } else {
                // The listener is registered only on this branch, but the actions still pass it to
                // loginListener.removeHook.
                manager.loginListener.addHook(listener)
                manager.logger.debug("registerDevice :: callRegisterDevice")
                manager.myPassSdk.callRegisterDevice()
            }
        } catch (t: Throwable) {
            subscriber.onError(t)
        }
    }
}
