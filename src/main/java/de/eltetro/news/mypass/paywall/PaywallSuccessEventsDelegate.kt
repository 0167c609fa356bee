/*
 * Click callbacks from the paywall success page for dismissing and activating.
 */
package de.eltetro.news.mypass.paywall

import de.eltetro.news.common.view.viewextension.ViewExtensionBase

interface PaywallSuccessEventsDelegate : ViewExtensionBase {
    fun dismissButtonClicked()
    fun activateButtonClicked()
}
