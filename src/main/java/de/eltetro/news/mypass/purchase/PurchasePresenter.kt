/*
 * Drives the purchase screen: load subscribes to the repository's purchase stream and stores the
 * subscription. Each item goes through ScreenSubscriber's handling first, and only
 * PurchaseResponse items are then acted on, by state. A URL-open event loads its URL in the web
 * view with the SDK client, and the first success opens the success page. An error in the stream
 * opens the error page and finishes the activity. Each resume tracks a start page view for the
 * offers action.
 */
package de.eltetro.news.mypass.purchase

import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.data.mypass.MypassProductRepository
import de.eltetro.news.data.mypass.MypassRxManager.PurchaseResponse
import de.eltetro.news.data.mypass.MypassRxManager.PurchaseState
import de.eltetro.news.data.mypass.MypassWebViewClient
import de.eltetro.news.mypass.MypassWebViewPresenter
import de.eltetro.news.mypass.ScreenSubscriber
import de.eltetro.news.tracking.MultiTracker
import de.eltetro.news.tracking.SubscriptionPageView
import de.eltetro.news.tracking.SubscriptionPageView.PurchaseAction
import de.eltetro.news.tracking.SubscriptionPageView.SubscriptionStatus
import javax.inject.Inject

/**
 * Offer page flow: each page the SDK opens is loaded into the web view; a completed purchase
 * opens the paywall success page, a failed one the paywall error page.
 */
class PurchasePresenter @Inject constructor(
        private val multiTracker: MultiTracker,
        private val authenticator: MypassProductRepository,
        private val mypassWebViewClient: MypassWebViewClient,
        private val uiNavigator: ContentNavigator,
        private val activity: BaseActivity) : MypassWebViewPresenter(mypassWebViewClient, activity) {

    /**
     * The SDK may report one purchase twice (billing result and page close), the success page
     * opens once.
     */
    private var purchaseSucceeded = false

    override fun onResume() {
        super.onResume()
        multiTracker.trackPageView(SubscriptionPageView(SubscriptionStatus.START, PurchaseAction.OFFERS))
    }

    override fun load() {
        subscription = authenticator.observePurchases().subscribe(object : ScreenSubscriber<Any>(screenContract) {

            override fun onNext(it: Any) {
                super.onNext(it)
                if (it !is PurchaseResponse) return
                when (it.state) {
                    // A URL-open response without an event loads nothing.
                    PurchaseState.WEBVIEW_URL_OPEN ->
                        it.event?.let { event -> myPassWebViewExtension.loadUrl(mypassWebViewClient, event.url) }
                    // The flag is never reset, so it holds for the presenter's whole life.
                    PurchaseState.PURCHASE_SUCCESS -> if (!purchaseSucceeded) {
                        purchaseSucceeded = true
                        uiNavigator.openPaywallSuccess()
                    }
                    else -> Unit
                }
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                // The error page opens before this screen finishes, so the user lands on it and
                // not on the screen behind.
                uiNavigator.openPaywallError()
                activity.finish()
            }
        })
    }
}
