package de.eltetro.news.data.mypass

import de.altaro.android.connector.event.ConnectorEvent
import de.altaro.android.event.SdkEvent
import de.eltetro.news.data.mypass.hooks.ResponseDataListener
import de.eltetro.news.data.mypass.hooks.ResponseEventListener
import de.eltetro.news.data.mypass.model.CheckProductValidityResponse
import de.eltetro.news.data.mypass.model.ProductValidityModelResponse
import de.eltetro.news.data.mypass.model.UserGroupActionsResponse
import rx.Observable
import rx.Subscriber
import rx.functions.Action0
import rx.functions.Action1

/**
 * The interface between the MyPass SDK and the application.
 *
 * It takes several responsibilities:
 * - It hooks up listeners with the SDK.
 * - It converts the MyPass SDK events to the app asynchronous calls (rx observables).
 * - It takes care of unhooking from the SDK listeners.
 */
class MypassRxManager {

    /**
     * Subscribe logic for the initial subscription. It always attaches the pair, and registers
     * listeners only when no p4UserId is known yet.
     */
    internal inner class InitialSubscriptionObserver(private val eventListener: InitialSubscriptionEventListener, private val pair: Pair<*, *>, private val userInfoListener: InitialSubscriptionDataListener) : Observable.OnSubscribe<Unit> {
        override fun call(subscriber: Subscriber<in Unit>) {
            try {
                // Both listeners get the same subscriber. The SDK-event side only logs, and
                // completion comes from the INIT_SUB connector event.
                eventListener.setSubscriber(subscriber)
                attachListenersTo(pair, subscriber)

                userInfoListener.setSubscriber(subscriber)
                // An already known p4UserId counts as success. The subscriber completes during
                // subscribe, with no SDK call and no listener added to loginListener or
                // sessionListener.
                if (sdk.session.p4UserId != null) {
                    // Nothing to request, the user is already known
                    logger.log("initialSubscription :: p4UserId already present, success with " + sdk.session.p4UserId)
                    subscriber.onNext(Unit)
                    subscriber.onCompleted()
                } else {
                    // Listeners are registered before the SDK call, so a response that arrives at
                    // once is not missed.
                    loginListener.addListener(eventListener)
                    sessionListener.addListener(userInfoListener)
                    logger.log("initialSubscription :: callInitialSubscription")
                    sdk.callInitialSubscription()
                }
            } catch (e: Throwable) {
                // A failure while registering or calling the SDK is reported to this subscriber
                // and not thrown to the caller.
                subscriber.onError(e)
            }
        }
    }

    /**
     * Handles SDK events for the initial subscription. It only passes them to the base class and
     * logs errors, and never emits to the subscriber itself.
     */
    internal inner class InitialSubscriptionEventListener : ResponseEventListener<Unit>() {
        override fun onSdkEvent(event: SdkEvent) {
            super.onSdkEvent(event)
            if (event.isError) {
                logger.log("initialSubscription :: error event " + event)
            }
        }
    }

    /**
     * Completes the initial subscription when an INIT_SUB connector event arrives. Error events
     * are only logged and do not terminate the subscriber.
     */
    internal inner class InitialSubscriptionDataListener : ResponseDataListener<Unit>() {
        override fun onPostExecute(event: ConnectorEvent) {
            try {
                if (event.isError) {
                    logger.log("initialSubscription :: error event " + event)
                } else if ("INIT_SUB".equals(event.getEventType())) {
                    logger.log("initialSubscription :: success with " + sdk.session.p4UserId)
                    subscriber.onNext(Unit)
                    subscriber.onCompleted()
                }
            } catch (e: Throwable) {
                logger.log("initialSubscription :: error exception event " + event)
                subscriber.onError(e)
            }
        }
    }

    /**
     * Cleanup mirrors what the subscribe step may have registered. The OnError variant below does
     * the same steps.
     */
    internal inner class InitialSubscriptionOnUnsubscribe(private val userInfoListener: InitialSubscriptionDataListener, private val eventListener: InitialSubscriptionEventListener, private val pair: Pair<*, *>) : Action0 {
        override fun call() {
            sessionListener.removeListener(userInfoListener)
            loginListener.removeListener(eventListener)
            detachListenersFrom(pair)
        }
    }

    internal inner class InitialSubscriptionOnError(private val userInfoListener: InitialSubscriptionDataListener, private val eventListener: InitialSubscriptionEventListener, private val pair: Pair<*, *>) : Action1<Throwable> {
        override fun call(throwable: Throwable) {
            sessionListener.removeListener(userInfoListener)
            loginListener.removeListener(eventListener)
            detachListenersFrom(pair)
        }
    }

    internal inner class AcquiredProductsRequestAfterLogin(private val acquiredProductsListener: AcquiredProductsListener, private val pair: Pair<*, *>) : Observable.OnSubscribe<ProductValidityModelResponse> {
        override fun call(subscriber: Subscriber<in ProductValidityModelResponse>) {
            try {
                // The subscriber is set before the listener is registered and the SDK is called,
                // so any event that arrives already has a target.
                acquiredProductsListener.setSubscriber(subscriber)
                attachListenersTo(pair, subscriber)

                sessionListener.addListener(acquiredProductsListener)
                logger.log("acquiredProducts [user logged in] :: callAcquiredProducts")
                sdk.callAcquiredProducts()
            } catch (e: Throwable) {
                subscriber.onError(e)
            }
        }
    }

    internal inner class AcquiredProductsOnUnsubscribe(private val acquiredProductsListener: AcquiredProductsListener, private val pair: Pair<*, *>) : Action0 {

        override fun call() {
            sessionListener.removeListener(acquiredProductsListener)
            detachListenersFrom(pair)
        }
    }

    internal inner class AcquiredProductsOnError(private val acquiredProductsListener: AcquiredProductsListener, private val pair: Pair<*, *>) : Action1<Throwable> {
        override fun call(throwable: Throwable) {
            sessionListener.removeListener(acquiredProductsListener)
            detachListenersFrom(pair)
        }
    }

    /**
     * Emits a snapshot of sdk.session.acquiredProducts once an ACQUIRED_PRODUCTS event arrives.
     * Error events are only logged.
     */
    internal inner class AcquiredProductsListener : ResponseDataListener<ProductValidityModelResponse>() {

        override fun onPostExecute(event: ConnectorEvent) {
            try {
                if (event.isError) {
                    logger.log("acquiredProducts :: error " + event)
                } else if ("ACQUIRED_PRODUCTS".equals(event.getEventType())) {
                    logger.log("acquiredProducts :: success with " + sdk.session.acquiredProducts)
                    // The session list is copied into a new response instead of being emitted
                    // directly.
                    val response = ProductValidityModelResponse()
                    response.addAll(sdk.session.acquiredProducts)
                    subscriber.onNext(response)
                    subscriber.onCompleted()
                }
            } catch (e: Throwable) {
                logger.log("acquiredProducts :: error exception " + event)
                subscriber.onError(e)
            }
        }
    }

    internal inner class SsoIdRequest(private val ssoIdListener: SsoIdListener, private val pair: Pair<*, *>) : Observable.OnSubscribe<String> {
        override fun call(subscriber: Subscriber<in String>) {
            try {
                ssoIdListener.setSubscriber(subscriber)
                attachListenersTo(pair, subscriber)

                sessionListener.addListener(ssoIdListener)

                logger.log("getSsoId :: callGetSsoId")
                sdk.callGetSsoId()
            } catch (e: Throwable) {
                logger.log("getSsoId :: callGetSsoId error exception")

                subscriber.onError(e)
            }
        }
    }

    internal inner class SsoIdOnUnsubscribe(private val ssoIdListener: SsoIdListener, private val pair: Pair<*, *>) : Action0 {

        override fun call() {
            sessionListener.removeListener(ssoIdListener)
            detachListenersFrom(pair)
        }
    }

    internal inner class SsoIdOnError(private val ssoIdListener: SsoIdListener, private val pair: Pair<*, *>) : Action1<Throwable> {
        override fun call(throwable: Throwable) {
            sessionListener.removeListener(ssoIdListener)
            detachListenersFrom(pair)
        }
    }

    /**
     * Unlike the other data listeners, this one does not check the event type. Any non-error event
     * on sessionListener completes the request.
     */
    internal inner class SsoIdListener : ResponseDataListener<String>() {

        override fun onPostExecute(event: ConnectorEvent) {
            try {
                if (event.isError) {
                    logger.log("getSsoId :: connectorListener error " + event)
                } else {
                    // If the value is not a String, the cast throws and the exception is passed on
                    // through onError.
                    val response = event.params["ssoId"] as String?
                    logger.log("getSsoId :: connectorListener received ssoId " + response)
                    // A missing or null ssoId is emitted as an empty string, so subscribers always
                    // get a non-null value.
                    subscriber.onNext(response ?: "")
                    subscriber.onCompleted()
                }
            } catch (e: Throwable) {
                logger.log("getSsoId :: connectorListener error exception " + event)
                subscriber.onError(e)
            }
        }
    }

    internal inner class CheckProductValidityRequest(private val checkProductValidityResponseListener: CheckProductValidityListener, private val pair: Pair<*, *>) : Observable.OnSubscribe<CheckProductValidityResponse> {
        override fun call(subscriber: Subscriber<in CheckProductValidityResponse>) {
            try {
                checkProductValidityResponseListener.setSubscriber(subscriber)
                attachListenersTo(pair, subscriber)

                // Product validity answers come as SdkEvents, so this listener is registered on
                // loginListener, not on sessionListener.
                loginListener.addListener(checkProductValidityResponseListener)
                logger.log("checkProductValidity [user not logged in] :: callCheckProductValidity for " + sdk.session.p4UserId)
                sdk.callCheckProductValidity()
            } catch (e: Throwable) {
                subscriber.onError(e)
            }
        }
    }

    internal inner class CheckProductValidityOnUnsubscribe(private val checkProductValidityResponseListener: CheckProductValidityListener, private val pair: Pair<*, *>) : Action0 {

        override fun call() {
            loginListener.removeListener(checkProductValidityResponseListener)
            detachListenersFrom(pair)
        }
    }

    internal inner class CheckProductValidityOnError(private val checkProductValidityResponseListener: CheckProductValidityListener, private val pair: Pair<*, *>) : Action1<Throwable> {
        override fun call(throwable: Throwable) {
            loginListener.removeListener(checkProductValidityResponseListener)
            detachListenersFrom(pair)
        }
    }

    /**
     * Parses the CHECK_PRODUCT_VALIDITY event JSON into a CheckProductValidityResponse. Parse
     * failures reach the subscriber as onError.
     */
    internal inner class CheckProductValidityListener : ResponseEventListener<CheckProductValidityResponse>() {

        override fun onSdkEvent(event: SdkEvent) {
            try {
                if (event.isError) {
                    logger.log("checkProductValidity :: error " + event)
                } else if ("CHECK_PRODUCT_VALIDITY" == event.message) {
                    logger.log("checkProductValidity :: success for " + sdk.session.p4UserId)
                    // event.json is turned back into a string only so Gson can map it onto the
                    // response class.
                    val response = gson.fromJson(event.json.toString(), CheckProductValidityResponse::class.java)

                    subscriber.onNext(response)
                    subscriber.onCompleted()
                }
            } catch (e: Throwable) {
                logger.log("checkProductValidity :: error exception " + event)
                subscriber.onError(e)
            }

        }
    }

    /**
     * userGroupId and action are passed straight to sdk.userGroupActions. The response is matched
     * by the event message only, not by these values.
     */
    internal inner class UserGroupActionsRequest(private val userGroupActionsListener: UserGroupActionsListener, private val pair: Pair<*, *>, private val userGroupId: String, private val action: String) : Observable.OnSubscribe<UserGroupActionsResponse> {

        override fun call(subscriber: Subscriber<in UserGroupActionsResponse>) {
            try {
                userGroupActionsListener.setSubscriber(subscriber)
                attachListenersTo(pair, subscriber)

                loginListener.addListener(userGroupActionsListener)
                logger.log("userGroupActions :: callLogoutUser")
                sdk.userGroupActions(userGroupId, action)
            } catch (e: Throwable) {
                subscriber.onError(e)
            }
        }
    }

    internal inner class UserGroupActionsOnUnsubscribe(private val userGroupActionsListener: UserGroupActionsListener, private val pair: Pair<*, *>, private val userGroupId: String, private val action: String) : Action0 {
        override fun call() {
            loginListener.removeListener(userGroupActionsListener)
            detachListenersFrom(pair)
        }
    }

    internal inner class UserGroupActionsOnError(private val userGroupActionsListener: UserGroupActionsListener, private val pair: Pair<*, *>, private val userGroupId: String, private val action: String) : Action1<Throwable> {
        override fun call(throwable: Throwable) {
            loginListener.removeListener(userGroupActionsListener)
            detachListenersFrom(pair)
        }
    }

    /**
     * Completes only on the APPCONNECT_USER_GROUP_ACTIONS message. Error events are only logged.
     */
    internal inner class UserGroupActionsListener(private val userGroupId: String, private val action: String) : ResponseEventListener<UserGroupActionsResponse>() {

        override fun onSdkEvent(event: SdkEvent) {
            try {
                if (event.isError) {
                    logger.log("userGroupActions :: error " + event)
                } else if ("APPCONNECT_USER_GROUP_ACTIONS" == event.message) {
                    logger.log("userGroupActions :: success")
                    logger.log("userGroupActions :: json " + event.json)
                    // A JSON payload that Gson cannot map throws here and ends the stream through
                    // onError.
                    val response = gson.fromJson(event.json.toString(), UserGroupActionsResponse::class.java)

                    subscriber.onNext(response)
                    subscriber.onCompleted()
                }
            } catch (e: Throwable) {
                logger.log("userGroupActions :: error exception " + event)
                subscriber.onError(e)
            }

        }
    }

    /**
     * Requests user info. The stream emits Unit and carries no data; callers read the result from
     * the session.
     */
    internal inner class UserInfoRequest(private val userInfoListener: UserInfoListener, private val pair: Pair<*, *>) : Observable.OnSubscribe<Unit> {
        override fun call(subscriber: Subscriber<in Unit>) {
            try {
                userInfoListener.setSubscriber(subscriber)
                attachListenersTo(pair, subscriber)

                sessionListener.addListener(userInfoListener)
                logger.log("userInfo :: callUserInfo")
                sdk.callUserInfo()
            } catch (e: Throwable) {
                subscriber.onError(e)
            }
        }
    }

    internal inner class UserInfoOnUnsubscribe(private val userInfoListener: UserInfoListener, private val pair: Pair<*, *>) : Action0 {
        override fun call() {
            sessionListener.removeListener(userInfoListener)
            detachListenersFrom(pair)
        }
    }

    internal inner class UserInfoOnError(private val userInfoListener: UserInfoListener, private val pair: Pair<*, *>) : Action1<Throwable> {
        override fun call(throwable: Throwable) {
            sessionListener.removeListener(userInfoListener)
            detachListenersFrom(pair)
        }
    }

    /**
     * Completes on a DATA_INFO connector event. Other event types on the shared sessionListener
     * are ignored.
     */
    internal inner class UserInfoListener : ResponseDataListener<Unit>() {

        override fun onPostExecute(event: ConnectorEvent) {
            try {
                if (event.isError) {
                    logger.log("userInfo :: onPostExecute error " + event)
                } else if ("DATA_INFO".equals(event.getEventType())) {
                    logger.log("userInfo :: onPostExecute success")
                    subscriber.onNext(Unit)
                    subscriber.onCompleted()
                }
            } catch (e: Throwable) {
                logger.log("userInfo :: onPostExecute error exception " + event)
                subscriber.onError(e)
            }
        }
    }
}
