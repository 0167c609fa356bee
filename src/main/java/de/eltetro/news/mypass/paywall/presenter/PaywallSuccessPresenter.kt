/*
 * Presenter of the paywall success page. The view extension must be set through
 * setViewExtensionContract before resume, or the login state is never pushed into the page. Each
 * resume copies the current login state into accountActive, so the page follows it whenever it
 * comes back, and tracks a success page view. Activate starts registration and closes this page;
 * dismiss only closes it.
 */
package de.eltetro.news.mypass.paywall.presenter

import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.common.android.ActivityView
import de.eltetro.news.common.presenter.BasePresenter
import de.eltetro.news.data.mypass.MypassProductRepository
import de.eltetro.news.mypass.paywall.PaywallSuccessEventsDelegate
import de.eltetro.news.mypass.paywall.view.PaywallSuccessViewExtension
import de.eltetro.news.tracking.MultiTracker
import de.eltetro.news.tracking.SubscriptionPageView
import de.eltetro.news.tracking.SubscriptionPageView.PurchaseAction
import de.eltetro.news.tracking.SubscriptionPageView.SubscriptionStatus
import javax.inject.Inject

/**
 * Page after a completed purchase: a logged-in user reads on, anyone else may activate the
 * subscription with an account (register) or dismiss the page.
 */
class PaywallSuccessPresenter @Inject constructor(
        private val multiTracker: MultiTracker,
        private val uiNavigator: ContentNavigator,
        private val authenticator: MypassProductRepository
) : BasePresenter<ActivityView>(), PaywallSuccessEventsDelegate {

    private var viewExtension: PaywallSuccessViewExtension? = null

    fun setViewExtensionContract(viewExtension: PaywallSuccessViewExtension) {
        this.viewExtension = viewExtension
    }

    override fun onResume() {
        // With no view extension set, the ?. call skips this update and the page keeps its default
        // of false.
        viewExtension?.accountActive?.set(authenticator.isLoggedIn())
        multiTracker.trackPageView(SubscriptionPageView(SubscriptionStatus.SUCCESS, PurchaseAction.OFFERS))
    }

    override fun activateButtonClicked() {
        uiNavigator.startRegisterActivity()
        view?.finish()
    }

    override fun dismissButtonClicked() {
        view?.finish()
    }
}
