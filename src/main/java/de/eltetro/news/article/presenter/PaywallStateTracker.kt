/*
 * Records whether an article has a paywall, along with the login and subscription state at that
 * moment. Later it reports whether either state has changed for a paywalled article.
 */
package de.eltetro.news.article.presenter

import de.eltetro.news.data.articles.model.ArticleContent
import de.eltetro.news.data.mypass.MypassProductRepository
import javax.inject.Inject

class PaywallStateTracker @Inject constructor(private val authenticator: MypassProductRepository) {
    private var hasPaywall: Boolean = false
    private var lastAuthState: Boolean = false
    private var lastPremiumState: Boolean = false

    fun capture(articleContent: ArticleContent) {
        hasPaywall = articleContent.widgets?.paywall != null
        lastAuthState = authenticator.isLoggedIn()
        lastPremiumState = authenticator.hasActiveSubscription()
    }

    /**
     * Returns false when the captured article had no paywall, and also before capture is ever
     * called, because hasPaywall starts as false.
     */
    fun hasAccessChanged(): Boolean {
        return if (!hasPaywall) false
        else
            lastAuthState != authenticator.isLoggedIn() || lastPremiumState != authenticator.hasActiveSubscription()
    }
}
