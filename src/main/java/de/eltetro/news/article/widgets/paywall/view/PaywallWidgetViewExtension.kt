/*
 * Holds the paywall's observable visibility state for data binding and forwards trial and login
 * taps to eventsDelegate. The presenter sets both flags through PaywallView, while arrowClicked
 * toggles the description on its own. The lifecycle overrides only call through to the base.
 */
package de.eltetro.news.article.widgets.paywall.view

import android.databinding.ObservableField
import android.os.Bundle
import android.view.View
import de.eltetro.news.common.view.viewextension.EventsDelegatingViewExtension
import javax.inject.Inject

class PaywallWidgetViewExtension @Inject constructor() : PaywallView, EventsDelegatingViewExtension<PaywallEventsDelegate> {

    /**
     * Stays null until the widget assigns the presenter, and the safe calls below drop any taps
     * made before then.
     */
    override var eventsDelegate: PaywallEventsDelegate? = null

    /**
     * The description starts collapsed and the login button starts shown, until the presenter's
     * first updateLoginButton.
     */
    val plusDescriptionVisible = ObservableField(false)
    val loginButtonVisible = ObservableField(true)


    //<!-- LIFECYCLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
    }
//LIFECYCLE />


    fun arrowClicked(view: View) {
        // Toggles between collapsed and expanded. onLoginClicked can also force this flag back to
        // false through setWeltPlusDescriptionVisible.
        plusDescriptionVisible.set(!plusDescriptionVisible.get());
    }

    fun trialButtonClicked(view: View) {
        eventsDelegate?.onTrialClicked()
    }

    fun loginButtonClicked(view: View) {
        eventsDelegate?.onLoginClicked()
    }

    override fun setLoginButtonVisible(visible: Boolean) {
        loginButtonVisible.set(visible)
    }

    override fun setWeltPlusDescriptionVisible(visible: Boolean) {
        plusDescriptionVisible.set(visible)
    }


}
