/*
 * Callbacks that the paywall view extension forwards its trial and login taps to.
 */
package de.eltetro.news.article.widgets.paywall.view

import de.eltetro.news.common.view.viewextension.ViewExtensionBase

interface PaywallEventsDelegate : ViewExtensionBase {
    fun onTrialClicked()
    fun onLoginClicked()
}
