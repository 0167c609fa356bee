/*
 * Click callbacks from the paywall error page: dismiss, email contact and phone contact.
 */
package de.eltetro.news.mypass.paywall

import de.eltetro.news.common.view.viewextension.ViewExtensionBase

interface PaywallErrorEventsDelegate : ViewExtensionBase {
    fun dismissButtonClicked()
    fun contactEmailClicked()
    fun contactPhoneClicked()
}
