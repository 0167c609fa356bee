/*
 * Declares what the settings presenter asks of its screen: per-action visibility toggles,
 * progress, reset and restore confirmations, the expiry line, and an info action whose callback
 * shows license text.
 */
package de.eltetro.news.preferences.presenter

import de.eltetro.news.common.presenter.PresenterView

interface PreferencesView : PresenterView {
    fun showValidUntil(isValid: Boolean, text: String)

    fun showProgress()

    fun hideProgress()

    fun showRestoreConfirmation()

    fun showResetConfirmation()

    fun setLoginVisible(visible: Boolean)

    fun setComplementProfileVisible(visible: Boolean)

    fun setLogoutVisible(visible: Boolean)

    fun setSubscribeVisible(visible: Boolean)

    fun setRestorePurchasesVisible(visible: Boolean)

    fun showInfoAction(key: Int, callback: () -> Unit)

    fun showLicenses(text: String)

}
