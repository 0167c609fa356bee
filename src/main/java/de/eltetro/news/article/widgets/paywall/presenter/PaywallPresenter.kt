/*
 * Decides the paywall's visibility from login state and turns paywall taps into navigation to the
 * purchase or login screens.
 */
package de.eltetro.news.article.widgets.paywall.presenter

import de.eltetro.news.article.widgets.paywall.view.PaywallEventsDelegate
import de.eltetro.news.article.widgets.paywall.view.PaywallView
import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.data.mypass.MypassProductRepository
import javax.inject.Inject

class PaywallPresenter @Inject constructor(
    private val authenticator: MypassProductRepository,
    private val uiNavigator: ContentNavigator
) : PaywallEventsDelegate {

    /**
     * Must be assigned before updateLoginButton or onLoginClicked runs, otherwise the lateinit
     * read throws UninitializedPropertyAccessException.
     */
    lateinit var paywallView: PaywallView

    fun updateLoginButton() {
        // The login button shows only while the user is logged out.
        paywallView.setLoginButtonVisible(!authenticator.isLoggedIn())
    }

    override fun onTrialClicked() {
        uiNavigator.startPurchaseActivity()
    }

    override fun onLoginClicked() {
        uiNavigator.startLoginActivity()
        // Collapses the description once login has been started.
        paywallView.setWeltPlusDescriptionVisible(false)
    }
}
