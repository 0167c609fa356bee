/*
 * Binding target of the paywall error page. Each click handler takes the clicked view, as layout
 * click bindings require, and forwards to the events delegate; it does nothing while no delegate
 * is set.
 */
package de.eltetro.news.mypass.paywall.view

import android.databinding.ObservableBoolean
import android.view.View
import de.eltetro.news.common.view.viewextension.EventsDelegatingViewExtension
import de.eltetro.news.mypass.paywall.PaywallErrorEventsDelegate

/**
 * Backs paywall_error_page: the phone contact shows while showCallButton is set.
 */
class PaywallErrorViewExtension : EventsDelegatingViewExtension<PaywallErrorEventsDelegate> {

    override var eventsDelegate: PaywallErrorEventsDelegate? = null

    /**
     * Starts true, so the call button shows until something clears it.
     */
    val showCallButton: ObservableBoolean = ObservableBoolean(true)

    fun contactEmailClicked(view: View) {
        eventsDelegate?.contactEmailClicked()
    }

    fun contactPhoneClicked(view: View) {
        eventsDelegate?.contactPhoneClicked()
    }

    fun dismissButtonClicked(view: View) {
        eventsDelegate?.dismissButtonClicked()
    }
}
