/*
 * Turns events from DefaultEventBus into ContentNavigator calls and into drawer tab updates.
 * MainPresenter calls subscribe in onStart and unsubscribe in onStop, so events are handled only
 * while the main screen is started. The drawer listener is set through MainPresenter and may be
 * null, in which case tab events are dropped.
 */
package de.eltetro.news.main.presenter

import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.common.bus.DefaultEventBus
import de.eltetro.news.common.events.ArticleNavigationEvent
import de.eltetro.news.common.events.HomeTabSelectionEvent
import de.eltetro.news.common.subscribers.bus.events.LoginRequestedEvent
import de.eltetro.news.main.event.OpenSectionActivityEvent
import de.eltetro.news.main.view.TabSelectionListener
import javax.inject.Inject

class NavigationEventHandler @Inject constructor(
        private val uiNavigator: ContentNavigator,
        private val busSubscriber: DefaultEventBus) {

    var navigationDrawerView: TabSelectionListener? = null

    /**
     * Each subscribe call returns the bus, so all four handlers are registered in one chain.
     */
    fun subscribe() {
        busSubscriber
                .subscribe(OpenSectionActivityEvent::class) { event ->
                    uiNavigator.startSectionActivity(event.sectionId,
                            event.showBigTeaser,
                            event.showFavorite,
                            event.showAds,
                            event.emptySectionTextResourceId)
                }
                .subscribe(ArticleNavigationEvent::class) { event -> selectSectionTab(event) }
                .subscribe(LoginRequestedEvent::class) { uiNavigator.startLoginActivity() }
                .subscribe(HomeTabSelectionEvent::class) { event ->
                    navigationDrawerView?.updateTabSelection(event.tabIndex)
                }
    }

    fun unsubscribe() {
        // Removes every subscription on this bus, not only the four added in subscribe.
        busSubscriber.unsubscribeAll()
    }

    private fun selectSectionTab(event: ArticleNavigationEvent) {
        val sectionArticleIds = event.sectionArticleIds
        val articleId = event.article.id
        // The position of the tapped article in its section list, e.g. id "b" in ["a","b","c"]
        // gives 1; if the id is not in the list, indexOfFirst gives -1, which is passed on
        // unchanged.
        val selectedArticleSectionPosition = sectionArticleIds.indexOfFirst { it == articleId }

        uiNavigator.showSwipeArticles(sectionArticleIds, selectedArticleSectionPosition)
    }
}
