/*
 * Runs a swipeable article screen. It follows bus events for the displayed article and for
 * navigation requests, keeps the current article, and handles share, favorite, text size and
 * interstitial ad actions. onCreate subscribes to the bus and onDestroy unsubscribes and destroys
 * the ad. The currentArticle field is state shared by the tracking, ad, share and favorite code,
 * and it stays null until the first CurrentlyDisplayedArticleUIEvent arrives.
 */
package de.eltetro.news.article.presenter

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.KeyEvent
import de.axelspringer.weltmobil.R
import de.eltetro.news.article.TextSizeSelector
import de.eltetro.news.article.view.ArticleView
import de.eltetro.news.article.widgets.video.presenter.VideoStateRepository
import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.common.ExtraLifecycleDelegate
import de.eltetro.news.common.ads.AdConfig
import de.eltetro.news.common.ads.AdPageNames
import de.eltetro.news.common.ads.view.AdLoadingListener
import de.eltetro.news.common.ads.view.AdViewController
import de.eltetro.news.common.bus.DefaultEvent
import de.eltetro.news.common.bus.DefaultEventBus
import de.eltetro.news.common.events.ArticleNavigationEvent
import de.eltetro.news.common.events.CurrentlyDisplayedArticleUIEvent
import de.eltetro.news.common.events.TextViewSizeChangedUIEvent
import de.eltetro.news.common.presenter.BasePresenter
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.data.articles.model.ArticleContent
import de.eltetro.news.data.articles.model.extensions.favorite
import de.eltetro.news.data.articles.model.extensions.sharingText
import de.eltetro.news.data.articles.model.extensions.teaser
import de.eltetro.news.data.favorites.FavoritesRepository
import de.eltetro.news.tracking.ArticlePageView
import de.eltetro.news.tracking.MultiTracker
import javax.inject.Inject

class SwipeArticlesPresenter @Inject constructor(
        private val activityBus: DefaultEvent,
        private val activity: BaseActivity,
        private val activityBusSubscriber: DefaultEventBus,
        private val uiNavigator: ContentNavigator,
        private val adsSettings: AdConfig,
        private val favoritesRepository: FavoritesRepository,
        private val textSizeSelectionRepository: TextSizeSelector,
        private val videoStateRepository: VideoStateRepository,
        private val multiTracker: MultiTracker)
    : BasePresenter<ArticleView>(), ExtraLifecycleDelegate, AdLoadingListener {
    /**
     * While this is null, tracking, ads, share and favorite actions return early or do nothing.
     */
    private var currentArticle: ArticleContent? = null

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        subscribeToEvents()
    }

    override fun onResume() {
        super.onResume()
        // A resume that happens before any article event tracks no page view.
        currentArticle?.teaser?.let {
            multiTracker.trackPageView(ArticlePageView(it))
        }
        // Forced, so an interstitial is requested on every resume once the current teaser has a
        // section path and ads are enabled.
        showInterstitial(true)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        interstitialAdView?.handleKeyUp(keyCode, event)
        return super.onKeyUp(keyCode, event)
    }

    override fun onDestroy() {
        interstitialAdView?.destroy()
        activityBusSubscriber.unsubscribeAll()
        // Video state is kept across configuration changes such as rotation. It is cleared only
        // when the activity is not being recreated.
        if (!activity.isChangingConfigurations) videoStateRepository.clear()
    }

    private fun subscribeToEvents() {
        activityBusSubscriber
                .subscribe(CurrentlyDisplayedArticleUIEvent::class) {
                    // The interstitial is only shown for the first displayed article
                    val currentArticleExists = currentArticle != null
                    // The existence check above must run before this assignment; otherwise the
                    // first article would look like a repeat and would get no interstitial.
                    currentArticle = it.article
                    showInterstitial(!currentArticleExists)
                    updateShareOptions()
                    updateFavoriteStar()
                }
                .subscribe(ArticleNavigationEvent::class) { showArticle(it) }

    }
    /**
     * Set from outside this class; while it is null, ad loading, key handling and destroy are
     * skipped.
     */
    var interstitialAdView : AdViewController? = null

    /**
     * Loads nothing unless forced is true, a section path exists and ads are allowed. The default
     * of false makes a call with no argument a no-op.
     */
    private fun showInterstitial(forced: Boolean = false) {
        val sectionPath = currentArticle?.teaser?.sectionPath
        if (forced && sectionPath != null && adsSettings.shouldShowAds()) {
            val adUrl = AdPageNames.getStoryPagePath(sectionPath)
            interstitialAdView?.loadAndDisplayAd(adUrl)
        }
    }

    private fun showArticle(event: ArticleNavigationEvent) {
        val articleIds = event.sectionArticleIds
        val initialArticleId = event.article.id
        // If the tapped article is not in the section list, indexOf returns -1 and that index is
        // passed on unchanged.
        val indexOfInitialArticle = articleIds.indexOf(initialArticleId)
        uiNavigator.showSwipeArticles(articleIds, indexOfInitialArticle, true)
    }

    private fun updateShareOptions() {
        view?.setShareVisible(currentArticle != null)
    }

    fun onShareActionClicked() {
        val currentArticle = currentArticle ?: return
        // A missing teaser or topic falls back to an empty topic instead of stopping the share.
        val topic = currentArticle.teaser?.topic ?: ""
        val sharingText = currentArticle.sharingText

        try {
            uiNavigator.shareText(topic, sharingText, R.string.label_share_article)
        } catch (exception: ActivityNotFoundException) {
            view?.onNoShareActivityFound()
        }

    }

    fun onChangeTextSizeIconClicked() {
        textSizeSelectionRepository.cycleToNext()

        // The size is read after cycling, so the event carries the newly selected size rather than
        // the previous one.
        activityBus.post(TextViewSizeChangedUIEvent(textSizeSelectionRepository.getCurrentSize()))
    }

    fun onFavoriteStarClicked() {
        val currentArticle = currentArticle ?: return
        val teaser = currentArticle.teaser ?: return
        // The flag is flipped first, and its new value decides the branch. For example, false
        // becomes true and the teaser is added to favorites.
        teaser.favorite = !teaser.favorite
        if (teaser.favorite) {
            favoritesRepository.addFavorite(teaser)
            view?.onArticleAddedToFavorites()
        } else {
            favoritesRepository.removeFavorite(teaser)
            view?.onArticleRemovedFromFavorites()
        }
        updateFavoriteStar()
    }

    private fun updateFavoriteStar() {
        val currentArticle = currentArticle ?: return
        view?.setFavorite(currentArticle.favorite)
    }
}
