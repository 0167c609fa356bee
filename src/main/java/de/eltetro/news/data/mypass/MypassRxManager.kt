/*
 * Wraps the callback-based SDK in RxJava 1 observables: start registers three hook dispatchers
 * with the SDK, and each request method then builds a cold Observable whose OnSubscribe points a
 * fresh listener and a fresh pair of error hooks at the subscriber, adds them to the dispatchers
 * and fires one SDK call. The matching listener turns the SDK reply event into onNext followed by
 * onCompleted. The doOnUnsubscribe, doOnError and doOnCompleted actions remove the same hooks
 * again. start must run before any method that checks the started flag, or that method throws
 * MypassException. Chain assembly and session access are serialized on the myPassSdk instance.
 */
package de.eltetro.news.data.mypass

import com.google.gson.Gson
import de.altaro.android.connector.event.ConnectorEvent
import de.altaro.android.core.MyPassSdk
import de.altaro.android.event.SdkEvent
import de.altaro.android.event.WebViewEvent
import de.altaro.android.session.Session
import de.eltetro.news.data.log.Logger
import de.eltetro.news.data.mypass.hooks.EventSubscriberHook
import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.PurchaseHookDispatcher
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import de.eltetro.news.data.mypass.hooks.SdkHookDispatcher
import de.eltetro.news.data.mypass.hooks.SdkSubscriberHook
import de.eltetro.news.data.mypass.model.CheckProductValidityResponse
import de.eltetro.news.data.mypass.model.ProductValidityModelResponse
import de.eltetro.news.data.mypass.model.UserGroupActionsResponse
import de.eltetro.news.data.mypass.tracking.AnalyticsEvent
import org.json.JSONObject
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
 *
 * Container of all rx converted functions
 *
 */
class MypassRxManager(internal val myPassSdk: MyPassSdk,
                      private val deviceIdProvider: DeviceIdProvider,
                      internal val gson: Gson,
                      private val p4sCustomerId: String) {

    /**
     * Set by start and cleared by stop; the request methods read it when they are called, not when
     * their Observable is subscribed, so a stop between the two does not prevent the SDK call.
     */
    private var started = false
    internal val logger = Logger("======== RxMypass", true)
    /**
     * Registered on myPassSdk.sdkListenerExecution; every SdkSubscriberHook listener and the
     * SdkErrorHook of every pair is added here, including the product validity and user group
     * calls, not only login.
     */
    internal val loginListener = SdkHookDispatcher()
    /**
     * Registered on myPassSdk.connector; EventSubscriberHook listeners that wait for connector
     * forms such as ACQUIRED_PRODUCTS, GET_SSOID, DATA_INFO or INIT_SUB, plus the
     * MypassEventErrorHook of each pair, are added here.
     */
    internal val sessionListener = de.eltetro.news.data.mypass.hooks.EventHookDispatcher()
    /**
     * Registered directly on myPassSdk through addListener in start and removed in stop, together
     * with the other two dispatchers.
     */
    internal val billingListener = PurchaseHookDispatcher()

    /**
     * Carried by LoginUserResponse; isLoginRequested is true only for LOGIN_WEBVIEW_REQUESTED.
     */
    enum class LoginState {
        LOGIN_WEBVIEW_REQUESTED,
        LOGIN_WEBVIEW_CLOSED
    }

    /**
     * started is set before the dispatchers are registered; nothing here guards against a second
     * call.
     */
    fun start() {
        started = true
        myPassSdk.sdkListenerExecution.addListener(loginListener)
        myPassSdk.connector.addListener(sessionListener)
        myPassSdk.addListener(billingListener)
    }

    /**
     * Detaches the three dispatchers but leaves their hooks in place and does not unsubscribe live
     * observables; after it, every method that checks started throws MypassException until start
     * runs again.
     */
    fun stop() {
        started = false
        myPassSdk.sdkListenerExecution.removeListener(loginListener)
        myPassSdk.connector.removeListener(sessionListener)
        myPassSdk.removeListener(billingListener)
    }

    /**
     * Both inner observables are built right away, so either one throws MypassException here if
     * start has not run; concat subscribes to the web view observable only after the login events
     * observable completes, and an error from the first means the second is never subscribed.
     */
    fun observeAllEvents(): Observable<Unit> = Observable.concat(observeLoginEvents(), observeWebViewEvents())

    /**
     * Writes fixed platform constants, the constructor values and both arguments into the shared
     * session after enabling Google Play in the settings; it neither checks started nor takes the
     * myPassSdk lock. Later reads come from here: getSessionUserId returns deviceModel, which is
     * set to p4sCustomerId, and trackAction sends pushToken, which is set to
     * MypassConstants.APP_ID.
     */
    fun configure(mypassUrl: String, p4sUrl: String) {
        myPassSdk.settings.setGooglePlayEnabled(true)

        with(myPassSdk.session) {
            setDebugMode(true)
            setOsType(MypassConstants.PLATFORM)
            setOsName(MypassConstants.PLATFORM_NAME)
            setPushToken(MypassConstants.APP_ID)
            setDeviceModel(p4sCustomerId)
            setTrackId(mypassUrl)
            setUserId(MypassConstants.PROVIDER_CODE)
            setUserTokenIfAbsent(deviceIdProvider.getDeviceId())
            setServerUrl(p4sUrl)
        }
    }

    /*
    * The sdk can only be queried once the session is active and has an app id
    */
    private fun isSdkReady(): Boolean {
        // Both conditions must hold: an active session whose appId is still null counts as not
        // ready, and the callers then return before creating any listener or calling the SDK.
        return myPassSdk.session.isActiveSession && myPassSdk.session.appId != null
    }

    fun observeLoginEvents(): Observable<Unit> {

        // The check runs when the method is called, so the exception is thrown to the caller
        // directly instead of going through onError.
        if (!started) {
            throw MypassException("RxMypass Not started")
        }

        // The lock covers only building the chain; the OnSubscribe, and with it the SDK call, runs
        // later on each subscribe, outside this block. The listener and pair are created once per
        // call and are shared by every subscription to the returned Observable.
        val listener = synchronized(myPassSdk) {
            val eventListener = RegisterDeviceListener(this)
            val listeners = newListenerPair()

            return@synchronized Observable
                .create(RegisterDeviceOnSubscribe(eventListener, listeners, this))
                .doOnUnsubscribe(RegisterDeviceCleanupAction(eventListener, listeners, this))
                .doOnError(RegisterDeviceErrorAction(eventListener, listeners, this))
                .doOnCompleted(RegisterDeviceCompleteAction(eventListener, listeners, this))
        }

        return listener
    }

    /**
     * Completes at once if the session already has an appId; otherwise it asks the SDK for the
     * initial subscription and waits for the INIT_SUB connector form. Completion goes through
     * LoginStateAction, which also receives this manager.
     */
    fun observeWebViewEvents(): Observable<Unit> {
        if (!started) {
            throw MypassException("RxMypass Not started")
        }

        return synchronized(myPassSdk) {
            val mEventObserver = InitialSubscriptionEventListener()
            val mDataObserver = InitialSubscriptionDataListener()
            val listeners = newListenerPair()

            Observable
                .create(
                    InitialSubscriptionObserver(mEventObserver,
                        listeners,
                        mDataObserver))
                .doOnUnsubscribe(InitialSubscriptionOnUnsubscribe(mDataObserver,
                    mEventObserver,
                    listeners))
                .doOnError(InitialSubscriptionOnError(mDataObserver,
                    mEventObserver,
                    listeners))
                .doOnCompleted(LoginStateAction(mDataObserver,
                    mEventObserver,
                    listeners,
                    this))
        }
    }

    /**
     * Inline form of the shared pattern: LoginWebViewSubscriber goes on loginListener, the
     * subscriber is set before the hooks are added and before myPassSdk.callLoginUser, and an
     * exception there becomes onError instead of escaping from subscribe.
     */
    fun observeLoginUser(): Observable<LoginUserResponse> {
        if (!started) {
            throw MypassException("RxMypass Not started")
        }

        return synchronized(myPassSdk) {
            val eventObserver = LoginWebViewSubscriber(this)
            val listeners = newListenerPair()

            return@synchronized Observable.create<LoginUserResponse> { subscriber ->
                try {
                    eventObserver.subscriber = subscriber
                    attachListeners(listeners, subscriber)
                    loginListener.addHook(eventObserver)
                    logger.debug("loginUser :: callLoginUser")
                    myPassSdk.callLoginUser()
                } catch (e: Throwable) {
                    subscriber.onError(e)
                }
            }.doOnUnsubscribe {
                loginListener.removeHook(eventObserver)
                detachListeners(listeners)
            }.doOnError {
                loginListener.removeHook(eventObserver)
                detachListeners(listeners)
            }.doOnCompleted {
                loginListener.removeHook(eventObserver)
                detachListeners(listeners)
            }
        }
    }

    /**
     * Requests data info and emits one Unit when the DATA_INFO connector form arrives; completion
     * reuses UserInfoOnUnsubscribe, so completing and unsubscribing clean up the same way.
     */
    fun observeSessionEvents(): Observable<Unit> {
        if (!started) {
            throw MypassException("RxMypass Not started")
        }

        return synchronized(myPassSdk) {
            val userInfoObserver = UserInfoListener()
            val listeners = newListenerPair()

            return@synchronized Observable
                .create(UserInfoRequest(userInfoObserver, listeners))
                .doOnUnsubscribe(UserInfoOnUnsubscribe(userInfoObserver, listeners))
                .doOnError(UserInfoOnError(userInfoObserver, listeners))
                .doOnCompleted(UserInfoOnUnsubscribe(userInfoObserver, listeners))
        }
    }

    /**
     * Same shape as observeLoginEvents, built from RegisterUserListener and its actions, each
     * given this manager; the items are LoginUserResponse values.
     */
    fun observeLoginStates(): Observable<LoginUserResponse> {
        if (!started) {
            throw MypassException("RxMypass Not started")
        }

        return synchronized(myPassSdk) {
            val eventListener = RegisterUserListener(this)
            val listeners = newListenerPair()

            return@synchronized Observable
                .create(RegisterUserOnSubscribe(eventListener, listeners, this))
                .doOnUnsubscribe(RegisterUserCleanupAction(eventListener, listeners, this))
                .doOnError(RegisterUserErrorAction(eventListener, listeners, this))
                .doOnCompleted(RegisterUserCompleteAction(eventListener, listeners, this))
        }

    }

    /**
     * Emits nothing while mypass is not inited yet
     */
    fun getAcquiredProducts(): Observable<ProductValidityModelResponse> {
        if (!started) {
            throw MypassException("RxMypass Not started")
        }

        // Readiness is checked at call time; when not ready, the returned Observable completes
        // with no items and no listeners are created.
        if (!isSdkReady()) {
            logger.debug("acquiredProducts :: attempt failed, mypass not inited yet")
            return Observable.empty()
        }

        // AcquiredProductsOnUnsubscribe serves both unsubscribe and completion, so both paths
        // remove the listener from sessionListener and detach the pair.
        return synchronized(myPassSdk) {
            val acquiredObserver = AcquiredProductsListener()
            val listeners = newListenerPair()

            return@synchronized Observable
                .create<ProductValidityModelResponse>(AcquiredProductsRequestAfterLogin(acquiredObserver, listeners))
                .doOnUnsubscribe(AcquiredProductsOnUnsubscribe(acquiredObserver,
                    listeners))
                .doOnError(AcquiredProductsOnError(acquiredObserver, listeners))
                .doOnCompleted(AcquiredProductsOnUnsubscribe(acquiredObserver, listeners))
        }
    }

    /**
     * Asks the SDK to check product validity for the session appId and emits the reply parsed into
     * CheckProductValidityResponse; it returns an empty Observable when isSdkReady is false.
     */
    fun checkProductValidity(): Observable<CheckProductValidityResponse> {
        if (!started) {
            throw MypassException("RxMypass Not started")
        }

        if (!isSdkReady()) {
            logger.debug("checkProductValidity :: attempt failed, mypass not inited yet")
            return Observable.empty()
        }

        return synchronized(myPassSdk) {
            val checkValidityObserver = CheckProductValidityListener()
            val listeners = newListenerPair()

            return@synchronized Observable
                .create<CheckProductValidityResponse>(
                    CheckProductValidityRequest(checkValidityObserver, listeners))
                .doOnUnsubscribe(
                    CheckProductValidityOnUnsubscribe(checkValidityObserver, listeners))
                .doOnError(
                    CheckProductValidityOnError(checkValidityObserver, listeners))
                .doOnCompleted(
                    CheckProductValidityOnUnsubscribe(checkValidityObserver, listeners))
        }

    }

    /**
     * Builds its chain from LogoutUserListener and the Logout actions, each given this manager;
     * the Observable emits Unit items.
     */
    fun observeOffers(): Observable<Unit> {
        if (!started) {
            throw MypassException("RxMypass Not started")
        }

        return synchronized(myPassSdk) {
            val eventListener = LogoutUserListener(this)
            val listeners = newListenerPair()

            return@synchronized Observable
                .create(LogoutOnSubscribe(eventListener, listeners, this))
                .doOnUnsubscribe(LogoutCleanupAction(eventListener, listeners, this))
                .doOnError(LogoutErrorAction(eventListener, listeners, this))
                .doOnCompleted(LogoutCompleteAction(eventListener, listeners, this))
        }
    }

    /**
     * Carried by PurchaseResponse together with whether the web view is shown.
     */
    enum class PurchaseState {
        WEBVIEW_URL_OPEN,
        OFFER_SHOWN,
        LOGIN_SHOWN,
        REGISTERATION_SHOWN,
        PURCHASE_STARTED,
        PURCHASE_SUCCESS,
        PURCHASE_ERROR
    }

    /**
     * Informs about the state of the offer page web view.
     */

    fun observePurchase(): Observable<PurchaseResponse> {
        if (!started) {
            throw MypassException("RxMypass Not started")
        }

        if (!isSdkReady()) {
            logger.debug("offerPage :: attempt failed, mypass not inited yet")
            return Observable.empty()
        }
        // Combines an offer page listener and an offer page billing listener with one error pair;
        // all three are handed, with this manager, to the subscribe, cleanup, error and completion
        // actions.
        return synchronized(myPassSdk) {
            val offerPageListener = OfferPageListener(this)
            val offerPageBillingListener = OfferPageBillingListener()
            val listeners = newListenerPair()

            return@synchronized Observable
                .create<PurchaseResponse>(OfferPageOnSubscribe(listeners,
                    offerPageListener,
                    offerPageBillingListener,
                    this))
                .doOnUnsubscribe(OfferPageCleanupAction(offerPageListener,
                    offerPageBillingListener,
                    listeners,
                    this))
                .doOnError(OfferPageErrorAction(offerPageListener,
                    offerPageBillingListener,
                    listeners,
                    this))
                .doOnCompleted(OfferPageCompleteAction(offerPageListener,
                    offerPageBillingListener,
                    listeners,
                    this))
        }
    }

    fun getSsoId(): Observable<String> {
        if (!started) {
            throw MypassException("RxMypass Not started")
        }

        if (!isSdkReady()) {
            logger.debug("getSsoId :: attempt failed, mypass not inited yet")
            // Unlike the other readiness checks, this path emits one null item and then completes,
            // so subscribers here must accept a null String.
            return Observable.just(null)
        }
        // When ready, the value comes from the GET_SSOID connector form; a missing ssoId param is
        // emitted as an empty string.
        return synchronized(myPassSdk) {
            val ssoIdObserver = SsoIdListener()
            val listeners = newListenerPair()

            return@synchronized Observable
                .create<String>(SsoIdRequest(ssoIdObserver, listeners))
                .doOnUnsubscribe(SsoIdOnUnsubscribe(ssoIdObserver, listeners))
                .doOnError(SsoIdOnError(ssoIdObserver, listeners))
                .doOnCompleted(SsoIdOnUnsubscribe(ssoIdObserver, listeners))
        }
    }

    /**
     * Uses only a billing listener plus the error pair; returns an empty Observable when the SDK
     * is not ready.
     */
    fun restoreTransactions(): Observable<Unit> {
        if (!started) {
            throw MypassException("RxMypass Not started")
        }

        if (!isSdkReady()) {
            logger.debug("restore transactions :: attempt failed, mypass not inited yet")
            return Observable.empty()
        }
        return synchronized(myPassSdk) {
            val restorePurchasesBillingListener = RestorePurchasesBillingListener()
            val listeners = newListenerPair()

            return@synchronized Observable
                .create(
                    RestorePurchasesOnSubscribe(restorePurchasesBillingListener, listeners, this))
                .doOnUnsubscribe(RestorePurchasesCleanupAction(restorePurchasesBillingListener,
                    listeners,
                    this))
                .doOnError(RestorePurchasesErrorAction(restorePurchasesBillingListener,
                    listeners,
                    this))
                .doOnCompleted(RestorePurchasesCompleteAction(restorePurchasesBillingListener,
                    listeners,
                    this))
        }
    }

    /**
     * The three clears run under the myPassSdk lock, so they never interleave with a request chain
     * being assembled; it does not check started.
     */
    fun clearSessionState() {
        synchronized(myPassSdk) {
            myPassSdk.clearP4sUserIds()
            myPassSdk.clearTgt()
            myPassSdk.clearRemId()
        }
    }

    /**
     * Session appId, the same value isSdkReady requires to be non-null.
     */
    fun getSessionId(): String? = getSession().appId

    /**
     * Session accessToken, returned as is and possibly null.
     */
    fun getSessionKey(): String? = getSession().accessToken

    /**
     * Returns the session deviceModel, which configure fills with p4sCustomerId.
     */
    fun getSessionUserId(): String? = getSession().deviceModel

    /**
     * The lock is held only while the session reference is read; callers use the returned Session
     * without it, so its values can change after this returns.
     */
    fun getSession(): Session = synchronized(myPassSdk) {
        return@synchronized myPassSdk.session
    }

    /**
     * request is passed on as userGroupId and userGroupKey as the nullable action; the reply is
     * matched by the APPCONNECT_USER_GROUP_ACTIONS message and parsed into
     * UserGroupActionsResponse.
     */
    fun userGroupActions(request: String,
                                userGroupKey: String? = null): Observable<UserGroupActionsResponse> {
        if (!started) {
            throw MypassException("RxMypass Not started")
        }
        return synchronized(myPassSdk) {
            val observer = UserGroupActionsListener(request, userGroupKey)
            val listeners = newListenerPair()
            return@synchronized Observable
                .create<UserGroupActionsResponse>(
                    UserGroupActionsRequest(observer, listeners, request, userGroupKey))
                .doOnUnsubscribe(
                    UserGroupActionsOnUnsubscribe(observer, listeners, request, userGroupKey))
                .doOnError(
                    UserGroupActionsOnError(observer, listeners, request, userGroupKey))
                .doOnCompleted(
                    UserGroupActionsOnUnsubscribe(observer, listeners, request, userGroupKey))
        }
    }

    /**
     * Builds a JSON object with origin app, appid from the session pushToken and action from
     * AnalyticsEvent.name, the enum constant name.
     */
    fun trackAction(action: AnalyticsEvent) {
        logger.debug("trackAction :: $action")
        // The event is flushed straight after it is tracked. trackAction does not check "started".
        myPassSdk.trackEvent(JSONObject(hashMapOf(
            "origin" to "app",
            "appid" to getSession().pushToken,
            "action" to action.name)))
        myPassSdk.flushEvents()
    }

    /**
     * Pairs a login state with the web view event it came from.
     */
    data class LoginUserResponse(val loginState: LoginState, val event: WebViewEvent) {
        fun isLoginRequested(): Boolean = loginState == LoginState.LOGIN_WEBVIEW_REQUESTED
    }

    /**
     * event defaults to null for responses built without a WebViewEvent.
     */
    data class PurchaseResponse(val state: PurchaseState,
                                         val webViewShown: Boolean,
                                         val event: WebViewEvent? = null)



    /**
     * Creates a fresh pair of login and session event handlers
     */
    private fun newListenerPair() = Pair(SdkErrorHook(), MypassEventErrorHook())

    /**
     * Binds the handlers to the subscriber and registers them with the listener hooks
     */
    internal fun attachListeners(listeners: Pair<SdkErrorHook, MypassEventErrorHook>, subscriber: Subscriber<*>) {
        /**
         * The subscriber is set on both hooks before they are added to the dispatchers, so any
         * event delivered to a hook already has a target; the first hook goes to loginListener,
         * the second to sessionListener.
         */
        listeners.first.subscriber = subscriber
        listeners.second.subscriber = subscriber
        loginListener.addHook(listeners.first)
        sessionListener.addHook(listeners.second)
    }

    /**
     * Unregisters the handlers from the listener hooks
     */
    internal fun detachListeners(listeners: Pair<SdkErrorHook, MypassEventErrorHook>) {
        // Removes only the given pair, so cleaning up one request leaves the hooks that another
        // request got from its own newListenerPair call in place.
        loginListener.removeHook(listeners.first)
        sessionListener.removeHook(listeners.second)
    }

    /**
     * OnSubscribe for observeWebViewEvents: points all hooks at the subscriber, then either
     * completes at once or starts the initial subscription.
     */
    internal inner class InitialSubscriptionObserver(private val eventListener: InitialSubscriptionEventListener, private val pair: Pair<SdkErrorHook, MypassEventErrorHook>, private val userInfoListener: InitialSubscriptionDataListener) : Observable.OnSubscribe<Unit> {
        override fun call(subscriber: Subscriber<in Unit>) {
            try {
                eventListener.subscriber = subscriber
                attachListeners(pair, subscriber)

                userInfoListener.subscriber = subscriber
                // When appId is already set, the SDK is not called and the two listeners are never
                // added; only the pair is attached, yet the completion action still calls
                // removeHook for all of them.
                if (myPassSdk.session.appId != null) {
                    // Nothing to request, the user is already known
                    logger.debug("initialSubscription :: p4UserId already present, success with " + myPassSdk.session.appId)
                    subscriber.onNext(Unit)
                    subscriber.onCompleted()
                } else {
                    // Both listeners are added before callInitialSubscription, so a reply
                    // delivered during or right after the call finds them registered.
                    loginListener.addHook(eventListener)
                    sessionListener.addHook(userInfoListener)
                    logger.debug("initialSubscription :: callInitialSubscription")
                    myPassSdk.callInitialSubscription()
                }
            } catch (e: Throwable) {
                subscriber.onError(e)
            }
        }
    }

    /**
     * Adds only logging of error events to what SdkSubscriberHook.onSdkEvent does; it never ends
     * the stream itself.
     */
    internal inner class InitialSubscriptionEventListener : SdkSubscriberHook<Unit>() {
        override fun onSdkEvent(event: SdkEvent) {
            super.onSdkEvent(event)
            if (event.isError) {
                logger.debug("initialSubscription :: error event " + event)
            }
        }
    }

    /**
     * Ends the initial subscription stream on the INIT_SUB connector form; error events are only
     * logged and other forms ignored, so the stream stays open until INIT_SUB arrives or the
     * subscriber leaves.
     */
    internal inner class InitialSubscriptionDataListener : EventSubscriberHook<Unit>() {
        override fun onResponse(event: ConnectorEvent) {
            try {
                if (event.isError) {
                    logger.debug("initialSubscription :: error event " + event)
                } else if ("INIT_SUB".equals(event.form)) {
                    logger.debug("initialSubscription :: success with " + myPassSdk.session.appId)
                    subscriber.onNext(Unit)
                    subscriber.onCompleted()
                }
            } catch (e: Throwable) {
                logger.debug("initialSubscription :: error exception event " + event)
                subscriber.onError(e)
            }
        }
    }

    /**
     * Unsubscribe cleanup: removes the data listener, the event listener and the pair, whether or
     * not the listeners were added.
     */
    internal inner class InitialSubscriptionOnUnsubscribe(private val userInfoListener: InitialSubscriptionDataListener, private val eventListener: InitialSubscriptionEventListener, private val pair: Pair<SdkErrorHook, MypassEventErrorHook>) : Action0 {
        override fun call() {
            sessionListener.removeHook(userInfoListener)
            loginListener.removeHook(eventListener)
            detachListeners(pair)
        }
    }

    /**
     * Same removals on error; a separate Action1 type is used because doOnError passes the
     * Throwable.
     */
    internal inner class InitialSubscriptionOnError(private val userInfoListener: InitialSubscriptionDataListener, private val eventListener: InitialSubscriptionEventListener, private val pair: Pair<SdkErrorHook, MypassEventErrorHook>) : Action1<Throwable> {
        override fun call(throwable: Throwable) {
            sessionListener.removeHook(userInfoListener)
            loginListener.removeHook(eventListener)
            detachListeners(pair)
        }
    }

    /**
     * Only the connector dispatcher gets a listener here, because the reply arrives as the
     * ACQUIRED_PRODUCTS connector form.
     */
    internal inner class AcquiredProductsRequestAfterLogin(private val acquiredProductsListener: AcquiredProductsListener, private val pair: Pair<SdkErrorHook, MypassEventErrorHook>) : Observable.OnSubscribe<ProductValidityModelResponse> {
        override fun call(subscriber: Subscriber<in ProductValidityModelResponse>) {
            try {
                acquiredProductsListener.subscriber = subscriber
                attachListeners(pair, subscriber)

                sessionListener.addHook(acquiredProductsListener)
                logger.debug("acquiredProducts [user logged in] :: callAcquiredProducts")
                myPassSdk.requestAcquiredProducts()
            } catch (e: Throwable) {
                subscriber.onError(e)
            }
        }
    }

    /**
     * Used for both unsubscribe and completion by getAcquiredProducts.
     */
    internal inner class AcquiredProductsOnUnsubscribe(private val acquiredProductsListener: AcquiredProductsListener, private val pair: Pair<SdkErrorHook, MypassEventErrorHook>) : Action0 {

        override fun call() {
            sessionListener.removeHook(acquiredProductsListener)
            detachListeners(pair)
        }
    }

    internal inner class AcquiredProductsOnError(private val acquiredProductsListener: AcquiredProductsListener, private val pair: Pair<SdkErrorHook, MypassEventErrorHook>) : Action1<Throwable> {
        override fun call(throwable: Throwable) {
            sessionListener.removeHook(acquiredProductsListener)
            detachListeners(pair)
        }
    }

    /**
     * Emits a snapshot of myPassSdk.session.tickets once an ACQUIRED_PRODUCTS event arrives.
     * Error events are only logged.
     */
    internal inner class AcquiredProductsListener : EventSubscriberHook<ProductValidityModelResponse>() {

        override fun onResponse(event: ConnectorEvent) {
            try {
                if (event.isError) {
                    logger.debug("acquiredProducts :: error " + event)
                } else if ("ACQUIRED_PRODUCTS".equals(event.form)) {
                    logger.debug("acquiredProducts :: success with " + myPassSdk.session.tickets)
                    val response = ProductValidityModelResponse()
                    response.addAll(myPassSdk.session.tickets)
                    // onNext is followed directly by onCompleted, so the stream carries exactly
                    // one item; an exception from either call lands in the catch and goes to
                    // onError.
                    subscriber.onNext(response)
                    subscriber.onCompleted()
                }
            } catch (e: Throwable) {
                logger.debug("acquiredProducts :: error exception " + event)
                subscriber.onError(e)
            }
        }
    }

    /**
     * SsoIdListener goes only on sessionListener, because GET_SSOID arrives as a connector event;
     * an exception from the SDK call is logged and sent to onError.
     */
    internal inner class SsoIdRequest(private val ssoIdListener: SsoIdListener, private val pair: Pair<SdkErrorHook, MypassEventErrorHook>) : Observable.OnSubscribe<String> {
        override fun call(subscriber: Subscriber<in String>) {
            try {
                ssoIdListener.subscriber = subscriber
                attachListeners(pair, subscriber)

                sessionListener.addHook(ssoIdListener)

                logger.debug("getSsoId :: callGetSsoId")
                myPassSdk.callGetSsoId()
            } catch (e: Throwable) {
                logger.debug("getSsoId :: callGetSsoId error exception")

                subscriber.onError(e)
            }
        }
    }

    /**
     * Used for both unsubscribe and completion by getSsoId.
     */
    internal inner class SsoIdOnUnsubscribe(private val ssoIdListener: SsoIdListener, private val pair: Pair<SdkErrorHook, MypassEventErrorHook>) : Action0 {

        override fun call() {
            sessionListener.removeHook(ssoIdListener)
            detachListeners(pair)
        }
    }

    /**
     * Error cleanup with the same removals as SsoIdOnUnsubscribe.
     */
    internal inner class SsoIdOnError(private val ssoIdListener: SsoIdListener, private val pair: Pair<SdkErrorHook, MypassEventErrorHook>) : Action1<Throwable> {
        override fun call(throwable: Throwable) {
            sessionListener.removeHook(ssoIdListener)
            detachListeners(pair)
        }
    }

    /**
     * Like the other data listeners, this one completes only on its own event type, GET_SSOID.
     */
    internal inner class SsoIdListener : EventSubscriberHook<String>() {

        override fun onResponse(event: ConnectorEvent) {
            try {
                if (event.isError) {
                    logger.debug("getSsoId :: connectorListener error " + event)
                } else if ("GET_SSOID".equals(event.form)) {
                    // The param is cast to String?: a missing key gives null, emitted as an empty
                    // string, while a value of another type throws ClassCastException and ends the
                    // stream through the catch with onError.
                    val response = event.params["ssoId"] as String?
                    logger.debug("getSsoId :: connectorListener received ssoId " + response)
                    subscriber.onNext(response ?: "")
                    subscriber.onCompleted()
                }
            } catch (e: Throwable) {
                logger.debug("getSsoId :: connectorListener error exception " + event)
                subscriber.onError(e)
            }
        }
    }

    /**
     * CheckProductValidityListener is an SdkSubscriberHook, so it goes on loginListener even
     * though this call is not a login.
     */
    internal inner class CheckProductValidityRequest(private val checkProductValidityResponseListener: CheckProductValidityListener, private val pair: Pair<SdkErrorHook, MypassEventErrorHook>) : Observable.OnSubscribe<CheckProductValidityResponse> {
        override fun call(subscriber: Subscriber<in CheckProductValidityResponse>) {
            try {
                checkProductValidityResponseListener.subscriber = subscriber
                attachListeners(pair, subscriber)

                loginListener.addHook(checkProductValidityResponseListener)
                logger.debug("checkProductValidity [user not logged in] :: callCheckProductValidity for " + myPassSdk.session.appId)
                myPassSdk.callCheckProductValidity()
            } catch (e: Throwable) {
                subscriber.onError(e)
            }
        }
    }

    /**
     * Used for both unsubscribe and completion by checkProductValidity.
     */
    internal inner class CheckProductValidityOnUnsubscribe(private val checkProductValidityResponseListener: CheckProductValidityListener, private val pair: Pair<SdkErrorHook, MypassEventErrorHook>) : Action0 {

        override fun call() {
            loginListener.removeHook(checkProductValidityResponseListener)
            detachListeners(pair)
        }
    }

    internal inner class CheckProductValidityOnError(private val checkProductValidityResponseListener: CheckProductValidityListener, private val pair: Pair<SdkErrorHook, MypassEventErrorHook>) : Action1<Throwable> {
        override fun call(throwable: Throwable) {
            loginListener.removeHook(checkProductValidityResponseListener)
            detachListeners(pair)
        }
    }

    internal inner class CheckProductValidityListener : SdkSubscriberHook<CheckProductValidityResponse>() {

        override fun onSdkEvent(event: SdkEvent) {
            try {
                if (event.isError) {
                    logger.debug("checkProductValidity :: error " + event)
                } else if ("CHECK_PRODUCT_VALIDITY" == event.message) {
                    logger.debug("checkProductValidity :: success for " + myPassSdk.session.appId)
                    val response = gson.fromJson(event.json.toString(), CheckProductValidityResponse::class.java)

                    subscriber.onNext(response)
                    subscriber.onCompleted()
                }
            } catch (e: Throwable) {
                logger.debug("checkProductValidity :: error exception " + event)
                subscriber.onError(e)
            }

        }
    }

    /**
     * userGroupId and action are passed straight to myPassSdk.callUserGroupActions. The response is matched
     * by the event message only, not by these values.
     */
    internal inner class UserGroupActionsRequest(private val userGroupActionsListener: UserGroupActionsListener, private val pair: Pair<SdkErrorHook, MypassEventErrorHook>, private val userGroupId: String, private val action: String?) : Observable.OnSubscribe<UserGroupActionsResponse> {

        /**
         * The subscriber and both hooks are in place before userGroupId and action go to the SDK
         * call.
         */
        override fun call(subscriber: Subscriber<in UserGroupActionsResponse>) {
            try {
                userGroupActionsListener.subscriber = subscriber
                attachListeners(pair, subscriber)

                loginListener.addHook(userGroupActionsListener)
                logger.debug("userGroupActions :: callLogoutUser")
                myPassSdk.callUserGroupActions(userGroupId, action)
            } catch (e: Throwable) {
                subscriber.onError(e)
            }
        }
    }

    /**
     * Removes the listener from loginListener and detaches the pair; used for unsubscribe and
     * completion.
     */
    internal inner class UserGroupActionsOnUnsubscribe(private val userGroupActionsListener: UserGroupActionsListener, private val pair: Pair<SdkErrorHook, MypassEventErrorHook>, private val userGroupId: String, private val action: String?) : Action0 {
        override fun call() {
            loginListener.removeHook(userGroupActionsListener)
            detachListeners(pair)
        }
    }

    /**
     * Error cleanup with the same removals as UserGroupActionsOnUnsubscribe.
     */
    internal inner class UserGroupActionsOnError(private val userGroupActionsListener: UserGroupActionsListener, private val pair: Pair<SdkErrorHook, MypassEventErrorHook>, private val userGroupId: String, private val action: String?) : Action1<Throwable> {
        override fun call(throwable: Throwable) {
            loginListener.removeHook(userGroupActionsListener)
            detachListeners(pair)
        }
    }

    internal inner class UserGroupActionsListener(private val userGroupId: String, private val action: String?) : SdkSubscriberHook<UserGroupActionsResponse>() {

        override fun onSdkEvent(event: SdkEvent) {
            try {
                if (event.isError) {
                    logger.debug("userGroupActions :: error " + event)
                } else if ("APPCONNECT_USER_GROUP_ACTIONS" == event.message) {
                    logger.debug("userGroupActions :: success")
                    logger.debug("userGroupActions :: json " + event.json)
                    val response = gson.fromJson(event.json.toString(), UserGroupActionsResponse::class.java)

                    subscriber.onNext(response)
                    subscriber.onCompleted()
                }
            } catch (e: Throwable) {
                logger.debug("userGroupActions :: error exception " + event)
                subscriber.onError(e)
            }

        }
    }

    /**
     * Calls requestDataInfo after UserInfoListener is on the connector dispatcher; an exception
     * from the call is reported through onError.
     */
    internal inner class UserInfoRequest(private val userInfoListener: UserInfoListener, private val pair: Pair<SdkErrorHook, MypassEventErrorHook>) : Observable.OnSubscribe<Unit> {
        override fun call(subscriber: Subscriber<in Unit>) {
            try {
                userInfoListener.subscriber = subscriber
                attachListeners(pair, subscriber)

                sessionListener.addHook(userInfoListener)
                logger.debug("userInfo :: callUserInfo")
                myPassSdk.requestDataInfo()
            } catch (e: Throwable) {
                subscriber.onError(e)
            }
        }
    }

    /**
     * Shared by unsubscribe and completion in observeSessionEvents.
     */
    internal inner class UserInfoOnUnsubscribe(private val userInfoListener: UserInfoListener, private val pair: Pair<SdkErrorHook, MypassEventErrorHook>) : Action0 {
        override fun call() {
            sessionListener.removeHook(userInfoListener)
            detachListeners(pair)
        }
    }

    /**
     * Error cleanup with the same removals as UserInfoOnUnsubscribe.
     */
    internal inner class UserInfoOnError(private val userInfoListener: UserInfoListener, private val pair: Pair<SdkErrorHook, MypassEventErrorHook>) : Action1<Throwable> {
        override fun call(throwable: Throwable) {
            sessionListener.removeHook(userInfoListener)
            detachListeners(pair)
        }
    }

    internal inner class UserInfoListener : EventSubscriberHook<Unit>() {

        override fun onResponse(event: ConnectorEvent) {
            try {
                if (event.isError) {
                    logger.debug("userInfo :: onPostExecute error " + event)
                } else if ("DATA_INFO".equals(event.form)) {
                    logger.debug("userInfo :: onPostExecute success")
                    subscriber.onNext(Unit)
                    subscriber.onCompleted()
                }
            } catch (e: Throwable) {
                logger.debug("userInfo :: onPostExecute error exception " + event)
                subscriber.onError(e)
            }
        }
    }
}
