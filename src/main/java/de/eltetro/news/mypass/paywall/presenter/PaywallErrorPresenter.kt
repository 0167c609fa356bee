/*
 * Presenter of the paywall error page; the view extension forwards button taps here through
 * PaywallErrorEventsDelegate. On start it hides the call button when the navigator finds no
 * activity for it, and each resume tracks a failure page view for the offers action. Mail opens a
 * tab for the support mail title, phone opens the dialer and dismiss finishes the view.
 */
package de.eltetro.news.mypass.paywall.presenter

import de.axelspringer.weltmobil.R
import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.common.presenter.BasePresenter
import de.eltetro.news.mypass.paywall.PaywallErrorEventsDelegate
import de.eltetro.news.mypass.paywall.PaywallErrorView
import de.eltetro.news.tracking.MultiTracker
import de.eltetro.news.tracking.SubscriptionPageView
import de.eltetro.news.tracking.SubscriptionPageView.PurchaseAction
import de.eltetro.news.tracking.SubscriptionPageView.SubscriptionStatus
import javax.inject.Inject

/**
 * Page after a failed purchase: mail the support, dial the hotline (only where some app can
 * dial) or go back.
 */
class PaywallErrorPresenter @Inject constructor(
        private val multiTracker: MultiTracker,
        private val uiNavigator: ContentNavigator
) : BasePresenter<PaywallErrorView>(), PaywallErrorEventsDelegate {

    override fun onStart() {
        // Runs on each start but only ever hides the button; nothing here shows it again.
        if (!uiNavigator.hasActivityFor()) {
            view?.hideCallButton()
        }
    }

    override fun onResume() {
        multiTracker.trackPageView(SubscriptionPageView(SubscriptionStatus.FAILURE, PurchaseAction.OFFERS))
    }

    override fun contactEmailClicked() {
        uiNavigator.openTabIntent(R.string.support_mail_title)
    }

    override fun contactPhoneClicked() {
        uiNavigator.openDialPaywallError()
    }

    override fun dismissButtonClicked() {
        view?.finish()
    }
}
