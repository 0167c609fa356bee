package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import de.eltetro.news.data.mypass.model.UserGroupActionsResponse
import rx.Observable
import rx.Subscriber

internal class UserGroupActionsOnSubscribe(
    private val observer: UserGroupActionsObserver,
    private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
    private val manager: MypassRxManager,
    private val request: String,
    private val userGroupKey: String?
) : Observable.OnSubscribe<UserGroupActionsResponse> {

    override fun call(subscriber: Subscriber<in UserGroupActionsResponse>) {
        try {
            // Everything is registered before the SDK call, so an answer that arrives at once
            // still reaches this subscriber.
            observer.subscriber = subscriber
            manager.attachListeners(pair, subscriber)
            manager.loginListener.addHook(observer)
            manager.logger.debug("userGroupActions :: requestValidation")
            manager.myPassSdk.requestValidation(request, userGroupKey)
        } catch (t: Throwable) {
            subscriber.onError(t)
        }
    }
}
