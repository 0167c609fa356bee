/*
 * Visibility switches that the presenter uses to reshape the paywall layout.
 */
package de.eltetro.news.article.widgets.paywall.view

interface PaywallView {
    fun setLoginButtonVisible(visible: Boolean)
    fun setWeltPlusDescriptionVisible(visible: Boolean)
}
