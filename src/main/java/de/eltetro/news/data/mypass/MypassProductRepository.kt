/*
 * Wraps MypassRxManager so that login, logout, purchase and product-validity flows become RxJava 1
 * Observables, with shared state kept here: the last validity response, a cached SSO id and the
 * last promo id seen. Most flows concatenate loginAndFetch, a flow-specific event stream and a
 * forced updateProducts, so each stage starts only after the one before it completes.
 * updateProducts picks the logged-in or logged-out validity cache according to the session at
 * subscription time. Expiry and active-product queries read session tickets when a user session
 * exists and validityResponse otherwise. Registered listeners are told about logins, logout and
 * successful promo purchases.
 */
package de.eltetro.news.data.mypass

import de.altaro.android.session.UserInfo
import de.eltetro.news.data.bus.SchedulerProvider
import de.eltetro.news.data.prefs.WallClockTimeProvider
import de.eltetro.news.data.mypass.model.CheckProductValidityResponse
import de.eltetro.news.data.mypass.model.Segmentation
import de.eltetro.news.data.mypass.session.CheckProductValidityCache
import de.eltetro.news.data.mypass.session.ProductValidityCache
import de.eltetro.news.data.mypass.tracking.AnalyticsEvent
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton
import rx.Observable
import rx.functions.Action0
import rx.functions.Func1

@Singleton
class MypassProductRepository @Inject constructor(
    private val rxMypass: MypassRxManager,
    private val timeProvider: WallClockTimeProvider,
    private val mypassUrl: String,
    private val p4sUrl: String,
    mypassLoggedInValidCache: ProductValidityCache,
    mypassLoggedOutValidCache: CheckProductValidityCache,
    private val schedulers: SchedulerProvider
) : ProductUpdater {

    /**
     * Set only on the logged-out branch of updateProducts, and cleared on logout or when the
     * logged-in cache stream terminates.
     */
    var validityResponse: CheckProductValidityResponse? = null
    /**
     * Written by extractPromoId and never cleared here, so a later successful purchase reports the
     * last promo id that was matched.
     */
    private var promoId: String? = null
    private val loggedInValidCache = mypassLoggedInValidCache
    private val loggedOutValidCache = mypassLoggedOutValidCache
    /**
     * Cached by fetchSsoId and reset to null when refreshLoggedInState, logout or observePurchases
     * terminate, so the next fetch asks the manager again.
     */
    var ssoId: String? = null
        private set

    // Promo
    private val promoPrefix = "promoId="
    /**
     * Matches the prefix plus any run of digits, so "a?promoId=123&b" yields "promoId=123"; zero
     * digits also match, which gives an empty id.
     */
    private val promoPattern = Pattern.compile("$promoPrefix[0-9]*")
    /**
     * Kept in registration order; nothing here removes a listener.
     */
    private val eventDelegates = mutableListOf<MyPassListener>()
    fun getSessionCode() = rxMypass.getSessionId()
    fun getSessionKey() = rxMypass.getSessionUserId()


    /**
     * configure runs as soon as this method is called, not when the result is subscribed, so
     * building any of the flows below already sets both URLs.
     */
    fun loginAndFetch(): Observable<Unit> {
        rxMypass.configure(mypassUrl, p4sUrl)
        return rxMypass.observeAllEvents()
    }

    /**
     * concat subscribes to each source only after the previous one completes, so updateProducts
     * waits for the session events to finish; ssoId is cleared on completion or error.
     */
    fun refreshLoggedInState(): Observable<Any> {
        return Observable.concat<Any>(
            loginAndFetch(),
            rxMypass.observeLoginUser().doOnNext { notifyUserGroupChange(it) },
            rxMypass.observeSessionEvents(),
            updateProducts(force = true)
        ).doOnTerminate(Action0 { ssoId = null })
    }

    /**
     * Same sequence as refreshLoggedInState, but it watches login states and keeps the cached
     * ssoId.
     */
    fun refreshAll(): Observable<Any> {
        return Observable.concat<Any>(
            loginAndFetch(),
            rxMypass.observeLoginStates().doOnNext { notifyUserGroupChange(it) },
            rxMypass.observeSessionEvents(),
            updateProducts(force = true)
        )
    }

    fun logout(): Observable<Any> {
        return Observable.concat<Any>(
            loginAndFetch(),
            rxMypass.observeOffers().map {
                // Both caches and validityResponse are emptied for each offer emission, before the
                // forced updateProducts runs.
                loggedInValidCache.clear()
                loggedOutValidCache.clear()
                validityResponse = null
            },
            updateProducts(force = true)
        )
            .doOnTerminate(Action0 {
                ssoId = null
                // Listeners receive an empty string when there is no session id.
                eventDelegates.forEach { it.onLogout(getSessionCode() ?: "") }
            })
    }

    /**
     * create defers isLoggedIn until subscription, so the branch follows the session state at that
     * moment rather than when the observable was built.
     */
    override fun updateProducts(force: Boolean): Observable<Any> {
        // Emits the current login state once, then continues with the matching validity cache
        return Observable
            .create(Observable.OnSubscribe<Boolean> { subscriber ->
                subscriber.onNext(isLoggedIn())
                subscriber.onCompleted()
            })
            .flatMap(Func1<Boolean, Observable<out Any>> { loggedIn ->
                if (loggedIn) {
                    loggedInValidCache
                        .getWithDefault(rxMypass.getAcquiredProducts(), force)
                        .doOnTerminate(Action0 {
                            validityResponse = null
                        })
                } else {
                    loggedOutValidCache
                        .getWithDefault(rxMypass.checkProductValidity(), force)
                        .map {
                            validityResponse = it
                            it
                        }
                }
            })

    }

    fun observePurchases(): Observable<Any> {
        return Observable.concat<Any>(
            loginAndFetch(),
            rxMypass.observePurchase().doOnNext {
                extractPromoId(it)
                dispatchPurchase(it)
            },
            updateProducts(force = true)
        ).doOnTerminate(Action0 { ssoId = null })
    }

    /**
     * Takes the latest end time among entries active now; for example, active tickets ending at
     * 100 and 200 give 200. The result is 0 when there is no data or nothing is active.
     */
    fun getExpiryTime(): Long {
        return if (isLoggedIn()) {
            rxMypass.getSession().tickets?.filter { it.isActiveAt(timeProvider.now()) }
                ?.map { it.validTo }?.maxOrNull()
        } else {
            validityResponse?.subscriptions?.subscription?.filter { it.valid }?.map { it.expires }
                ?.maxOrNull()
        } ?: 0
    }

    fun getActiveProducts(): List<Pair<String, Long>> {
        return if (isLoggedIn()) {
            rxMypass.getSession().tickets?.filter { it.isActiveAt(timeProvider.now()) }
                ?.map { it.productId to it.validTo }
        } else {
            validityResponse?.subscriptions?.subscription?.filter { it.valid }
                ?.map { it.productId to it.expires }
        } ?: emptyList()
    }

    fun isLoggedIn() = rxMypass.getSession().isUserSession()

    fun hasActiveSubscription(): Boolean {
        val expiryTime = getExpiryTime()
        // A zero expiry means nothing active was found, so the result is false.
        return expiryTime != 0L && expiryTime > timeProvider.now()
    }

    /**
     * Emits null without a user session and the cached id if there is one; otherwise it fetches
     * from the manager, caching the result and delivering it on the io scheduler.
     */
    fun fetchSsoId(): Observable<String?> {
        return when {
            !isLoggedIn() -> Observable.just(null)
            ssoId != null -> Observable.just(ssoId)
            else -> rxMypass.getSsoId()
                .observeOn(schedulers.ioScheduler())
                .doOnNext {
                    this.ssoId = it
                }
        }
    }

    /**
     * Completes with no items when logged out; otherwise, if no registration exists yet, it maps
     * each session event to the registration present at that time.
     */
    fun fetchUserInfo(): Observable<UserInfo> {
        return when {
            !isLoggedIn() -> Observable.empty()
            rxMypass.getSession().registration != null -> Observable.just(rxMypass.getSession().registration)
            else -> rxMypass.observeSessionEvents()
                .map { rxMypass.getSession().registration }
        }
    }

    fun clearSession() {
        rxMypass.clearSessionState()
    }

    fun observeSession(): Observable<Unit> {
        return rxMypass.restoreTransactions()
    }

    fun trackAction(action: AnalyticsEvent) {
        rxMypass.trackAction(action)
    }

    fun observeGoogleOnlyUser(): Observable<Boolean?> {
        return rxMypass.userGroupActions(Segmentation.APP_SEGMENTATION).map { response ->
            if (response.status != "ok") {
                // Throwing inside map turns this into an onError for the subscriber.
                throw MypassException("isGoogleOnlyUser status not ok: " + response.status)
            }
            // Gives true if any action matches, false if none do, and null when data or actions
            // are missing.
            response.data?.actions?.filter { it.action == Segmentation.GOOGLE_ONLY_USER }
                ?.isNotEmpty()
        }
    }

    fun addEventDelegate(eventDelegate: MyPassListener) {
        eventDelegates.add(eventDelegate)
    }

    /**
     * Login-form success calls onMypassLogin and registration-form success calls onP4sLogin; all
     * other events are ignored.
     */
    private fun notifyUserGroupChange(loggedInStatus: MypassRxManager.LoginUserResponse) {
        when {
            loggedInStatus.event.isMypassAuthSuccess() -> {
                eventDelegates.forEach { listener ->
                    listener.onMypassLogin(getSessionCode() ?: "")
                }
            }
            loggedInStatus.event.isP4sAuthSuccess() -> {
                eventDelegates.forEach { listener ->
                    listener.onP4sLogin(getSessionCode() ?: "")
                }
            }
            else -> {
            }
        }
    }

    private fun dispatchPurchase(it: MypassRxManager.PurchaseResponse) {
        // Notifies only on success, and only once a promo id has already been extracted.
        if (it.state == MypassRxManager.PurchaseState.PURCHASE_SUCCESS) {
            promoId?.let { id ->
                eventDelegates.forEach { listener ->
                    listener.onPurchase(getSessionCode() ?: "", id)
                }
            }
        }
    }

    /**
     * Runs before dispatchPurchase for each purchase event, so a promo URL opened in the webview
     * is recorded before the success event arrives.
     */
    private fun extractPromoId(it: MypassRxManager.PurchaseResponse) {
        if (it.isWebviewPromoUrl()) {
            it.event?.url?.let {
                val matcher = promoPattern.matcher(it)
                if (matcher.find()) {
                    // For example, "promoId=123" becomes "123".
                    promoId = matcher.group().replace(promoPrefix, "")
                }
            }
        }
    }

}
