package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.Observable
import rx.Subscriber

internal class InitialSubscriptionOnSubscribe(
    private val eventObserver: InitialSubscriptionEventObserver,
    private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
    private val dataObserver: InitialSubscriptionDataObserver,
    private val manager: MypassRxManager
) : Observable.OnSubscribe<Unit> {

    override fun call(subscriber: Subscriber<in Unit>) {
        try {
            eventObserver.subscriber = subscriber
            manager.attachListeners(pair, subscriber)
            dataObserver.subscriber = subscriber

            // A user id already in the session counts as success, without a call to the SDK.
            if (manager.myPassSdk.session.appId != null) {
                manager.logger.debug("initialSubscription :: user id already present, success with " + manager.myPassSdk.session.appId)
                subscriber.onNext(Unit)
                subscriber.onCompleted()
            } else {
                // Registered before the call, so an answer that arrives at once is not missed.
                manager.loginListener.addHook(eventObserver)
                manager.sessionListener.addHook(dataObserver)
                manager.logger.debug("initialSubscription :: callInitialSubscription")
                manager.myPassSdk.requestLogin()
            }
        } catch (t: Throwable) {
            subscriber.onError(t)
        }
    }
}
