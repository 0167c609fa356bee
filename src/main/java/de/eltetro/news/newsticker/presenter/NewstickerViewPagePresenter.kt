/*
 * Loads ticker teasers from articlesRepository, sorts them newest first, turns them into list
 * items through newstickerWidgetDataProvider and hands them to partedRecyclerViewExtension on the
 * main thread. Creation triggers an unforced load. Becoming visible, a manual or error refresh,
 * and each tick of a timer that runs from onVisible to onHidden trigger forced ones. The last
 * shown list is kept and passed along with each new one.
 */
package de.eltetro.news.newsticker.presenter

import android.os.Bundle
import de.eltetro.news.common.PageVisibility
import de.eltetro.news.common.errors.NetworkTimeoutErrorDelegate
import de.eltetro.news.common.presenter.BasePresenter
import de.eltetro.news.common.subscribers.ResolvedSubscriber
import de.eltetro.news.common.subscribers.Ticker
import de.eltetro.news.common.view.viewextension.EventsDelegate
import de.eltetro.news.common.view.viewextension.PartedItemsView
import de.eltetro.news.data.articles.ArticleRepository
import de.eltetro.news.data.articles.model.ArticleTeaser
import de.eltetro.news.data.articles.model.extensions.lastModifiedTimestamp
import de.eltetro.news.data.bus.SchedulerProvider
import de.eltetro.news.tracking.HomeScreenPageView
import de.eltetro.news.tracking.MultiTracker
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.functions.Action1
import rx.functions.Func1

class NewstickerViewPagePresenter @Inject constructor(
        private val multiTracker: MultiTracker,
        private val articlesRepository: ArticleRepository,
        private val schedulers: SchedulerProvider,
        private val newstickerWidgetDataProvider: NewstickerWidgetDataProvider,
        private val rxTimer: Ticker
) : BasePresenter<NewstickerViewContract>(), NetworkTimeoutErrorDelegate, PageVisibility, EventsDelegate {

    private var isVisible: Boolean = false
    /**
     * Must be assigned before the first load result arrives or hasContent is called, because
     * reading it earlier throws.
     */
    lateinit var partedRecyclerViewExtension: PartedItemsView

    override fun setVisible(visible: Boolean) {
        isVisible = visible
    }
    /**
     * Holds only the refresh timer subscription. Load subscriptions are not kept, so onHidden
     * stops the timer but lets a running load finish.
     */
    var subscription: Subscription? = null
    /**
     * Starts empty, so the first setItems call gets no previous items.
     */
    private var oldItems: List<Any> = listOf()

    override fun onVisible() {
        super<PageVisibility>.onVisible()
        scheduleTimedRefresh()
        multiTracker.trackPageView(HomeScreenPageView(HomeScreenPageView.HomeScreenNames.NEWSTICKER))
        requestArticles(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestArticles()
    }

    override fun onHidden() {
        super<PageVisibility>.onHidden()
        subscription?.unsubscribe()
    }

    override fun onRefresh() {
        requestArticles(true)
    }

    override fun criticalErrorRefresh() {
        onRefresh()
    }

    fun hasContent() = partedRecyclerViewExtension.getItems().size > 0

    /**
     * Asks rxTimer for an interval of getTimerDelay() minutes, which is 1 by default, and forces a
     * load on each value it emits.
     */
    private fun scheduleTimedRefresh() = with(rxTimer) {
        subscription = interval(getTimerDelay(), TimeUnit.MINUTES)
                .subscribe(Action1<Long> { requestArticles(true) })
    }

    /**
     * Clears the error state before loading. The view must be attached, because its resolution is
     * unwrapped with !!. On error only the progress indicator is hidden, so the shown items and
     * oldItems stay as they were.
     */
    private fun requestArticles(forceFetch: Boolean = false) {
        view?.clearErrorState()

        articlesRepository.getNewsTicker(forceFetch)
                .flatMap(SortedArticlesMapper)
                .flatMap { list -> newstickerWidgetDataProvider.buildWidgets(list) }
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(ResolvedSubscriber<List<Any>>(view?.resolution!!,
                        onNextFunc = { list ->
                            partedRecyclerViewExtension.setItems(list, oldItems)
                            partedRecyclerViewExtension.hideProgress()
                            oldItems = list
                        },
                        onErrorFunc = { _ ->
                            partedRecyclerViewExtension.hideProgress()
                        }
                ))
    }

    // Sorts the teasers newest first
    private object SortedArticlesMapper : Func1<List<ArticleTeaser>, Observable<List<ArticleTeaser>>> {
        /**
         * Sorts by lastModifiedTimestamp descending, so stamps 100, 300, 200 become 300, 200, 100.
         * sortedWith is stable, so equal stamps keep repository order.
         */
        override fun call(teasers: List<ArticleTeaser>): Observable<List<ArticleTeaser>> {
            return Observable.just(teasers.sortedWith(compareByDescending { it.lastModifiedTimestamp }))
        }
    }

    companion object {
        fun getTimerDelay() = TIMER_DELAY

        private var TIMER_DELAY = 1L
    }
}
