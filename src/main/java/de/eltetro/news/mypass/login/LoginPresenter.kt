/*
 * Drives the login web view: each resume tracks a login page view, and loading refreshes the
 * logged-in state. A response asking for a login opens its event URL in the web view. Any failure
 * opens the paywall error screen and finishes this activity, while completion reaches the screen
 * through ScreenSubscriber.
 */
package de.eltetro.news.mypass.login

import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.data.mypass.MypassRxManager.LoginUserResponse
import de.eltetro.news.data.mypass.MypassProductRepository
import de.eltetro.news.data.mypass.MypassWebViewClient
import de.eltetro.news.mypass.MypassWebViewPresenter
import de.eltetro.news.mypass.ScreenSubscriber
import de.eltetro.news.tracking.MultiTracker
import de.eltetro.news.tracking.SubscriptionPageView
import de.eltetro.news.tracking.SubscriptionPageView.PurchaseAction
import de.eltetro.news.tracking.SubscriptionPageView.SubscriptionStatus
import javax.inject.Inject

class LoginPresenter @Inject constructor(
        private val authenticator: MypassProductRepository,
        private val mypassWebViewClient: MypassWebViewClient,
        private val multiTracker: MultiTracker,
        private val uiNavigator: ContentNavigator,
        private val activity: BaseActivity) : MypassWebViewPresenter(mypassWebViewClient, activity) {

    override fun onResume() {
        super.onResume()
        multiTracker.trackPageView(SubscriptionPageView(SubscriptionStatus.START, PurchaseAction.LOGIN))
    }

    override fun load() {
        // Stored in subscription so the base presenter can unsubscribe once the activity is
        // finishing.
        subscription = authenticator.refreshLoggedInState().subscribe(object : ScreenSubscriber<Any>(screenContract) {

            override fun onNext(it: Any) {
                super.onNext(it)
                // Every value goes to super.onNext first; only login-requesting responses load a
                // URL.
                if (it is LoginUserResponse && it.isLoginRequested()) {
                    myPassWebViewExtension.loadUrl(mypassWebViewClient, it.event.url)
                }
            }

            // Does not call super, so the inherited error handling is skipped and the error screen
            // takes its place.
            override fun onError(e: Throwable?) {
                uiNavigator.openPaywallError()
                activity.finish()
            }

        })

    }

}
