/*
 * Binding target of the paywall success page. Its click handlers take the clicked view, as layout
 * click bindings require, and forward to the events delegate, doing nothing without one.
 */
package de.eltetro.news.mypass.paywall.view

import android.databinding.ObservableField
import android.view.View
import de.eltetro.news.common.view.viewextension.EventsDelegatingViewExtension
import de.eltetro.news.mypass.paywall.PaywallSuccessEventsDelegate

/**
 * Backs paywall_success_page: accountActive shows the read button instead of activate/later.
 */
class PaywallSuccessViewExtension : EventsDelegatingViewExtension<PaywallSuccessEventsDelegate> {

    override var eventsDelegate: PaywallSuccessEventsDelegate? = null

    /**
     * Starts false, so activate and later show until the presenter reports a login on resume.
     */
    val accountActive: ObservableField<Boolean> = ObservableField(false)

    fun activateButtonClicked(view: View) {
        eventsDelegate?.activateButtonClicked()
    }

    fun dismissButtonClicked(view: View) {
        eventsDelegate?.dismissButtonClicked()
    }
}
