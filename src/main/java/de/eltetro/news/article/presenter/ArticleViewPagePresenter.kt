/*
 * Drives one article page: the article is fetched on the IO scheduler, mapped to widget items on
 * the main thread, shown at a remembered scroll position, and then Taboola placements are loaded
 * if the article has a Taboola widget. When the page is visible, it records the view in history,
 * tracking and statistics and posts the displayed article on the activity bus. Lifecycle hooks
 * save or clear the scroll position on stop and force a reload on start when reloadChecker reports
 * changed access. The view and articleViewExtension must be set before loadArticle or onStart
 * runs.
 */
package de.eltetro.news.article.presenter

import de.eltetro.news.article.ArticleIds
import de.eltetro.news.article.view.ArticleEventsDelegate
import de.eltetro.news.article.view.ArticleViewExtension
import de.eltetro.news.common.MainLifecycleDelegate
import de.eltetro.news.common.PageVisibility
import de.eltetro.news.common.errors.NetworkTimeoutErrorDelegate
import de.eltetro.news.common.subscribers.ResolvedSubscriber
import de.eltetro.news.common.bus.DefaultEvent
import de.eltetro.news.common.events.CurrentlyDisplayedArticleUIEvent
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.data.articles.ArticleRepository
import de.eltetro.news.data.articles.ArticleWidgetMapper
import de.eltetro.news.data.articles.model.ArticleContent
import de.eltetro.news.data.articles.model.extensions.teaser
import de.eltetro.news.data.history.HistoryRepository
import de.eltetro.news.data.bus.SchedulerProvider
import de.eltetro.news.data.position.SearchHistoryCache
import de.eltetro.news.data.prefs2.AppUsageTracker
import de.eltetro.news.data.statistics.ArticleStatistics
import de.eltetro.news.data.taboola.TaboolaRepository
import de.eltetro.news.data.taboola.model.TaboolaPlacement
import de.eltetro.news.factory2.TaboolaWidgetBuilder
import de.eltetro.news.tracking.ArticlePageView
import de.eltetro.news.tracking.MultiTracker
import javax.inject.Inject

class ArticleViewPagePresenter @Inject constructor(
    private val baseActivity: BaseActivity,
    private val articlePositionRepo: SearchHistoryCache,
    private val historyRepository: HistoryRepository,
    private val statisticsRepository: ArticleStatistics,
    private val multiTracker: MultiTracker,
    private val activityBus: DefaultEvent,
    var schedulers: SchedulerProvider,
    private val articlesRepository: ArticleRepository,
    private val articleWidgetDataProvider: ArticleWidgetMapper,
    private val taboolaRepository: TaboolaRepository,
    private val taboolaWidgetDataProvider: TaboolaWidgetBuilder,
    private val reloadChecker: PaywallStateTracker,
    private val ratingPreferences: AppUsageTracker
) : ArticleEventsDelegate, MainLifecycleDelegate, NetworkTimeoutErrorDelegate, PageVisibility {

    /**
     * Kept so that criticalErrorRefresh and onStart can reload the same article.
     */
    private var articleId: String? = null
    /**
     * Set in the map step of loadArticle before the widgets are built, so the later callbacks can
     * read it.
     */
    private var article: ArticleContent? = null
    /**
     * Index of the first visible item, updated on scroll and saved in articlePositionRepo as a
     * Double.
     */
    private var articleDataScrollPosition: Int = 0
    lateinit var articleViewExtension: ArticleViewExtension
    lateinit var view: ArticleScreenView
    private var isVisible: Boolean = false

    override fun setVisible(visible: Boolean) {
        isVisible = visible
    }

    override fun criticalErrorRefresh() {
        // Forces a network fetch of the last requested article and does nothing if none was
        // requested.
        articleId?.run { loadArticle(this, true) }
    }

    fun viewVisibilityChanged(viewIsVisible: Boolean) {
        if (viewIsVisible) {
            // The event is posted even while article is still null, but a view is recorded only
            // once it has loaded.
            activityBus.post(CurrentlyDisplayedArticleUIEvent(article))
            article?.let {
                articleWasViewed()
            }
        }
    }

    fun loadArticle(articleId: String, forceFetch: Boolean = false) {
        view.clearErrorState()
        // Stored before the request, so a failed load can still be retried through
        // criticalErrorRefresh.
        this.articleId = articleId
        articleViewExtension.showLoading(true)
        articlesRepository
            .getArticle(articleId, forceFetch)
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThreadScheduler())
            .map {
                // Runs on the main thread because observeOn comes before map.
                article = it
                // Each loaded article goes to reloadChecker, which onStart later queries through
                // hasAccessChanged.
                reloadChecker.capture(it)
                articleWidgetDataProvider.toWidgetList(it)
            }
            .subscribe(
                // widget data, then Taboola once the article is complete, else an empty list on error
                ResolvedSubscriber(
                    view.criticalResolution,
                    { widgetData: List<Any> ->
                        onArticleWidgetDataLoaded(widgetData)
                        articleViewExtension.showLoading(false)
                    },
                    { loadTaboola() },
                    {
                        articleViewExtension.setItems(mutableListOf())
                        articleViewExtension.showLoading(false)
                    }
                )
            )
    }

    override fun onStart() {
        super.onStart()
        // Restores the saved scroll position of an already loaded article before checking whether
        // a reload is needed.
        article?.let { applyArticlePosition(it) }
        articleId?.run {
            if (reloadChecker.hasAccessChanged()) loadArticle(this, true)
        }
    }

    override fun onScrolledToPosition(firstVisiblePosition: Int) {
        articleDataScrollPosition = firstVisiblePosition
    }

    override fun onStop() {
        super.onStop()
        article?.let { article ->
            when (baseActivity.isFinishing) {
                // Positions are dropped when the activity is finishing; otherwise this article's
                // entry is stored, e.g. position 7 as (id, 7.0).
                true -> articlePositionRepo.clear()
                else -> articlePositionRepo.addOrReplace(Pair(article.id, articleDataScrollPosition.toDouble()))
            }
        }
    }

    private fun loadTaboola() {
        article?.widgets?.taboola?.let {
            // The outer let already proved article non-null; the local val lets it smart-cast.
            val article = article ?: return@let

            taboolaRepository
                .loadPlacements(article.id, article.webUrl)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(ResolvedSubscriber(view.nonCriticalResolution, { placements: List<TaboolaPlacement> ->
                    onTaboolaLoaded(placements)
                }))
        }
    }

    private fun applyArticlePosition(article: ArticleContent) {
        articleDataScrollPosition = getArticlePosition(article)
        articleViewExtension.setVisibleItemPosition(articleDataScrollPosition)
    }

    private fun getArticlePosition(article: ArticleContent) =
        articlePositionRepo
            .snapshot()
            .firstOrNull {
                // Uses the first entry with this article ID and truncates its Double, e.g. 7.0
                // gives 7; with no entry, it gives 0.
                it.first == article.id
            }?.second?.toInt() ?: 0

    private fun onArticleWidgetDataLoaded(widgetData: List<Any>) {
        articleViewExtension.setItems(widgetData)
        // Not null here, since the map step set it just before producing widgetData.
        val article = article!!
        applyArticlePosition(article)
        // If the page is hidden now, viewVisibilityChanged records the view once it becomes
        // visible.
        if (view.isPageVisible()) {
            articleWasViewed()
            activityBus.post(CurrentlyDisplayedArticleUIEvent(this.article))
        }
    }

    private fun onTaboolaLoaded(placements: List<TaboolaPlacement>) {
        val taboolaAdData = taboolaWidgetDataProvider.buildWidgets(placements)
        articleViewExtension.setTaboolaData(taboolaAdData)
    }


    private fun articleWasViewed() {
        article?.let { article ->
            article.teaser?.let {
                // Listed IDs never enter history, but they still count as reads and are tracked.
                if (!ArticleIds.getArticleIds().contains(it.id)) {
                    historyRepository.removeMatching(it)
                    historyRepository.addOrReplace(it)
                }

                ratingPreferences.incrementArticleReadCount()
                multiTracker.trackPageView(ArticlePageView(it))
            }

            // Statistics are saved for each viewed article, even without a teaser; the result is
            // not observed.
            statisticsRepository
                .saveArticle(article)
                .subscribeOn(schedulers.ioScheduler())
                .subscribe()
        }
    }


}
