package de.eltetro.news.data.mypass

import com.google.gson.Gson
import de.altaro.android.core.MyPassSdk
import de.altaro.android.event.WebViewEvent
import de.altaro.android.session.Session
import de.eltetro.news.data.log.Logger
import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.PurchaseHookDispatcher
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import de.eltetro.news.data.mypass.hooks.SdkHookDispatcher
import de.eltetro.news.data.mypass.model.CheckProductValidityResponse
import de.eltetro.news.data.mypass.model.ProductValidityModelResponse
import de.eltetro.news.data.mypass.model.UserGroupActionsResponse
import de.eltetro.news.data.mypass.tracking.AnalyticsEvent
import org.json.JSONObject
import rx.Observable
import rx.Subscriber

/**
 * Container of all rx converted functions
 *
 */
class MypassRxManager(internal val myPassSdk: MyPassSdk,
                      private val deviceIdProvider: DeviceIdProvider,
                      internal val gson: Gson,
                      private val p4sCustomerId: String) {

   private var started = false
   internal val logger = Logger("======== RxMypass", true)
   internal val loginListener = SdkHookDispatcher()
   internal val sessionListener = de.eltetro.news.data.mypass.hooks.EventHookDispatcher()
   internal val billingListener = PurchaseHookDispatcher()

   enum class LoginState {
      LOGIN_WEBVIEW_REQUESTED,
      LOGIN_WEBVIEW_CLOSED
   }

   fun start() {
      started = true
      // Registers the three shared hooks that every per-subscription handler is attached to. Each
      // observe method throws until this has run.
      myPassSdk.sdkListenerExecution.addListener(loginListener)
      myPassSdk.connector.addListener(sessionListener)
      myPassSdk.addListener(billingListener)
   }

   fun stop() {
      // The flag is cleared first, so no new Observables can be built. Chains built earlier keep
      // their handlers, but the hooks no longer receive SDK callbacks.
      started = false
      myPassSdk.sdkListenerExecution.removeListener(loginListener)
      myPassSdk.connector.removeListener(sessionListener)
      myPassSdk.removeListener(billingListener)
   }

   /**
    * concat subscribes to the web view events only after the login events complete, and both
    * observe methods run now, so this throws at once if start() has not been called.
    */
   fun observeAllEvents(): Observable<Unit> = Observable.concat(observeLoginEvents(), observeWebViewEvents())

   fun configure(mypassUrl: String, p4sUrl: String) {
      myPassSdk.settings.setGooglePlayEnabled(true)

      with(myPassSdk.session) {
         setDebugMode(true)
         // Values are stored in the fields shown. getSessionUserId reads deviceModel, which holds
         // p4sCustomerId, and trackAction sends pushToken, which holds APP_ID, as "appid".
         setOsType(MypassConstants.PLATFORM)
         setOsName(MypassConstants.PLATFORM_NAME)
         setPushToken(MypassConstants.APP_ID)
         setDeviceModel(p4sCustomerId)
         setTrackId(mypassUrl)
         setUserId(MypassConstants.PROVIDER_CODE)
         // If the session already has a user token, it is kept, so the device id is used only when
         // none exists.
         setUserTokenIfAbsent(deviceIdProvider.getDeviceId())
         setServerUrl(p4sUrl)
      }
   }

   /*
   * The sdk can only be queried once the session is active and has an app id
   */
   private fun isSdkReady(): Boolean {
      return myPassSdk.session.isActiveSession && myPassSdk.session.appId != null
   }

   fun observeLoginEvents(): Observable<Unit> {

      if (!started) {
         throw MypassException("RxMypass Not started")
      }

      // The lock covers only building the chain. The create, cleanup and terminal actions run
      // later on subscription, outside this lock.
      val listener = synchronized(myPassSdk) {
         val eventListener = RegisterDeviceListener(this)
         // Each subscription gets its own handler pair, which fans out from the shared hooks
         // registered in start().
         val listeners = newListenerPair()

         return@synchronized Observable
            .create(RegisterDeviceOnSubscribe(eventListener, listeners, this))
            .doOnUnsubscribe(RegisterDeviceCleanupAction(eventListener, listeners, this))
            .doOnError(RegisterDeviceErrorAction(eventListener, listeners, this))
            .doOnCompleted(RegisterDeviceCompleteAction(eventListener, listeners, this))
      }

      return listener
   }

   fun observeWebViewEvents(): Observable<Unit> {
      if (!started) {
         throw MypassException("RxMypass Not started")
      }

      return synchronized(myPassSdk) {
         val mEventObserver = InitialSubscriptionEventObserver(this)
         val mDataObserver = InitialSubscriptionDataObserver(this)
         val listeners = newListenerPair()

         Observable
            .create(
               InitialSubscriptionOnSubscribe(mEventObserver,
                  listeners,
                  mDataObserver,
                  this))
            .doOnUnsubscribe(InitialSubscriptionOnUnsubscribe(mDataObserver,
               mEventObserver,
               listeners,
               this))
            .doOnError(InitialSubscriptionOnError(mDataObserver,
               mEventObserver,
               listeners,
               this))
            .doOnCompleted(LoginStateAction(mDataObserver,
               mEventObserver,
               listeners,
               this))
      }
   }

   fun observeLoginUser(): Observable<LoginUserResponse> {
      if (!started) {
         throw MypassException("RxMypass Not started")
      }

      return synchronized(myPassSdk) {
         val eventObserver = LoginWebViewSubscriber(this)
         val listeners = newListenerPair()

         // The "started" check above runs when the Observable is built, not when it is subscribed.
         return@synchronized Observable.create<LoginUserResponse> { subscriber ->
            try {
               // Everything is registered before callLoginUser, so events the call fires right
               // away still reach this subscriber.
               eventObserver.subscriber = subscriber
               attachListeners(listeners, subscriber)
               loginListener.addHook(eventObserver)
               logger.debug("loginUser :: callLoginUser")
               myPassSdk.loadFeatures()
            } catch (e: Throwable) {
               // A failure in registration or in the call becomes onError, so doOnError removes
               // whatever was already registered.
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

   fun observeSessionEvents(): Observable<Unit> {
      if (!started) {
         throw MypassException("RxMypass Not started")
      }

      // There is no readiness check here, unlike the product queries, so this can be built before
      // the session is active.
      return synchronized(myPassSdk) {
         val userInfoObserver = UserInfoObserver(this)
         val listeners = newListenerPair()

         return@synchronized Observable
            .create(UserInfoOnSubscribe(userInfoObserver, listeners, this))
            .doOnUnsubscribe(UserInfoOnUnsubscribe(userInfoObserver, listeners, this))
            .doOnError(UserInfoOnError(userInfoObserver, listeners, this))
            .doOnCompleted(UserInfoOnTerminate(userInfoObserver, listeners, this))
      }
   }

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

      // If the SDK is not ready, the result completes at once with no item and creates no
      // listeners.
      if (!isSdkReady()) {
         logger.debug("acquiredProducts :: attempt failed, mypass not inited yet")
         return Observable.empty()
      }

      return synchronized(myPassSdk) {
         val acquiredObserver = AcquiredProductsObserver(this)
         val listeners = newListenerPair()

         return@synchronized Observable
            .create<ProductValidityModelResponse>(AcquiredProductsOnSubscribe(acquiredObserver, listeners, this))
            .doOnUnsubscribe(AcquiredProductsOnUnsubscribe(acquiredObserver,
               listeners,
               this))
            .doOnError(AcquiredProductsOnError(acquiredObserver, listeners, this))
            .doOnCompleted(AcquiredProductsOnTerminate(acquiredObserver, listeners, this))
      }
   }

   fun checkProductValidity(): Observable<CheckProductValidityResponse> {
      if (!started) {
         throw MypassException("RxMypass Not started")
      }

      // If the SDK is not ready, this completes empty, so subscribers get onCompleted without a
      // response.
      if (!isSdkReady()) {
         logger.debug("checkProductValidity :: attempt failed, mypass not inited yet")
         return Observable.empty()
      }

      return synchronized(myPassSdk) {
         val checkValidityObserver = CheckProductValidityObserver(this)
         val listeners = newListenerPair()

         return@synchronized Observable
            .create<CheckProductValidityResponse>(
               CheckProductValidityOnSubscribe(checkValidityObserver, listeners, this))
            .doOnUnsubscribe(
               CheckProductValidityOnUnsubscribe(checkValidityObserver, listeners, this))
            .doOnError(
               CheckProductValidityOnError(checkValidityObserver, listeners, this))
            .doOnCompleted(
               CheckProductValidityOnTerminate(checkValidityObserver, listeners, this))
      }

   }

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

      // If the SDK is not ready, this completes empty, so no purchase state, including
      // PURCHASE_ERROR, is emitted.
      if (!isSdkReady()) {
         logger.debug("offerPage :: attempt failed, mypass not inited yet")
         return Observable.empty()
      }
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

      // Unlike the other queries, this emits a single null and then completes when the SDK is not
      // ready, so subscribers must handle a null id.
      if (!isSdkReady()) {
         logger.debug("getSsoId :: attempt failed, mypass not inited yet")
         return Observable.just(null)
      }
      return synchronized(myPassSdk) {
         val ssoIdObserver = SsoIdObserver(this)
         val listeners = newListenerPair()

         return@synchronized Observable
            .create<String>(SsoIdOnSubscribe(ssoIdObserver, listeners, this))
            .doOnUnsubscribe(SsoIdOnUnsubscribe(ssoIdObserver, listeners, this))
            .doOnError(SsoIdOnError(ssoIdObserver, listeners, this))
            .doOnCompleted(SsoIdOnTerminate(ssoIdObserver, listeners, this))
      }
   }

   fun restoreTransactions(): Observable<Unit> {
      if (!started) {
         throw MypassException("RxMypass Not started")
      }

      // If the SDK is not ready, this completes empty, which looks the same as a restore that
      // finished.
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

   fun clearSessionState() {
      // This holds the same lock as chain construction, so no chain is being built while the three
      // values are cleared.
      synchronized(myPassSdk) {
         myPassSdk.clearP4sUserIds()
         myPassSdk.clearTgt()
         myPassSdk.clearRemId()
      }
   }

   /**
    * This is null until the session has an app id. isSdkReady treats that case as not ready.
    */
   fun getSessionId(): String? = getSession().appId

   fun getSessionKey(): String? = getSession().accessToken

   fun getSessionUserId(): String? = getSession().deviceModel

   /**
    * Only the fetch is locked. Reads made later on the returned session are not.
    */
   fun getSession(): Session = synchronized(myPassSdk) {
      return@synchronized myPassSdk.session
   }

   fun userGroupActions(request: String,
                        userGroupKey: String? = null): Observable<UserGroupActionsResponse> {
      if (!started) {
         throw MypassException("RxMypass Not started")
      }
      return synchronized(myPassSdk) {
         // request and userGroupKey go to every stage, so cleanup matches the same request. The
         // key is null when omitted.
         val observer = UserGroupActionsObserver(this, request, userGroupKey)
         val listeners = newListenerPair()
         return@synchronized Observable
            .create<UserGroupActionsResponse>(
               UserGroupActionsOnSubscribe(observer, listeners, this, request, userGroupKey))
            .doOnUnsubscribe(
               UserGroupActionsOnUnsubscribe(observer, listeners, this, request, userGroupKey))
            .doOnError(
               UserGroupActionsOnError(observer, listeners, this, request, userGroupKey))
            .doOnCompleted(
               UserGroupActionsOnTerminate(observer, listeners, this, request, userGroupKey))
      }
   }

   fun trackAction(action: AnalyticsEvent) {
      logger.debug("trackAction :: $action")
      // The event is committed straight after it is sent. trackAction does not check "started".
      myPassSdk.sendSessionData(JSONObject(hashMapOf(
         "origin" to "app",
         "appid" to getSession().pushToken,
         "action" to action.name)))
      myPassSdk.loadSessionData()
   }

   data class LoginUserResponse(val loginState: LoginState, val event: WebViewEvent) {
      /**
       * This is false for LOGIN_WEBVIEW_CLOSED, the only other state.
       */
      fun isLoginRequested(): Boolean = loginState == LoginState.LOGIN_WEBVIEW_REQUESTED
   }

   /**
    * event is null when the state has no web view event attached.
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
      listeners.first.subscriber = subscriber
      listeners.second.subscriber = subscriber
      /**
       * Handlers are bound to the subscriber before they are registered, so an event that arrives
       * right after registration always has somewhere to go.
       */
      loginListener.addHook(listeners.first)
      sessionListener.addHook(listeners.second)
   }

   /**
    * Unregisters the handlers from the listener hooks
    */
   internal fun detachListeners(listeners: Pair<SdkErrorHook, MypassEventErrorHook>) {
      // This only unregisters. The handlers stay bound to their subscriber, and a fresh pair is
      // made for each new Observable.
      loginListener.removeHook(listeners.first)
      sessionListener.removeHook(listeners.second)
   }
}
