/*
 * Loads the media center articles, turns them into widget items and hands them to the list view,
 * showing a spinner only while the list is empty. Work runs on the io scheduler, and results
 * arrive on the main thread. Both `view` and `listContract` must be assigned before `onCreate`,
 * because the first load reads both. Refreshes and critical-error retries reload with a forced
 * fetch, and each time the page becomes visible a videos page view is tracked.
 */
package de.eltetro.news.mediacenter.presenter

import android.os.Bundle
import de.eltetro.news.common.PageVisibility
import de.eltetro.news.common.errors.NetworkTimeoutErrorDelegate
import de.eltetro.news.common.presenter.BasePresenter
import de.eltetro.news.common.subscribers.ResolvedSubscriber
import de.eltetro.news.common.view.viewextension.EventsDelegate
import de.eltetro.news.common.view.viewextension.PartedItemsView
import de.eltetro.news.data.articles.ArticleRepository
import de.eltetro.news.data.bus.SchedulerProvider
import de.eltetro.news.newsticker.presenter.NewstickerViewContract
import de.eltetro.news.tracking.HomeScreenPageView
import de.eltetro.news.tracking.MultiTracker
import javax.inject.Inject

class MediaCenterViewPagePresenter @Inject constructor(private val multiTracker: MultiTracker,
                                                       private val articlesRepository: ArticleRepository,
                                                       private val mediaCenterDataProvider: MediaCenterDataProvider,
                                                       private val schedulers: SchedulerProvider)
    : BasePresenter<NewstickerViewContract>(), NetworkTimeoutErrorDelegate, PageVisibility, EventsDelegate{

    /**
     * This is lateinit, so calling `hasContent` or loading before it is assigned throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var listContract: PartedItemsView

    private var isVisible: Boolean = false

    fun isVisible(): Boolean {
        return isVisible
    }
    override fun setVisible(isVisible: Boolean) {
        this.isVisible = isVisible
    }
    override fun onRefresh() {
        loadMediaCenter(true)
    }

    /**
     * A retry after a critical error takes the same forced-fetch path as a manual refresh.
     */
    override fun criticalErrorRefresh() {
        onRefresh()
    }

    /**
     * Runs the PageVisibility implementation first, then tracks a videos page view on every
     * visibility change to visible.
     */
    override fun onVisible() {
        super<PageVisibility>.onVisible()
        multiTracker.trackPageView(HomeScreenPageView(HomeScreenPageView.HomeScreenNames.VIDEOS))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadMediaCenter()
    }

    /**
     * Returns true once at least one item is shown. The error resolution uses it to judge whether
     * content is already on screen.
     */
    fun hasContent(): Boolean {
        return listContract.getItems().size > 0
    }

    /**
     * The first load from `onCreate` passes false, and refreshes pass true.
     */
    private fun loadMediaCenter(forceFetch: Boolean = false) {
        view?.clearErrorState()
        // An existing list stays visible during a refresh instead of being replaced by the
        // progress bar.
        if (!hasContent()) {
            listContract.showProgress()
        }

        // Fetching and widget building run off the main thread. `view!!` throws if no view is
        // attached. On error, only the progress bar is hidden, so previously shown items remain,
        // and the failure is handled through the view's resolution strategy.
        articlesRepository.getMediaCenter(forceFetch)
                .flatMap({ mediaCenterArticles -> mediaCenterDataProvider.buildWidgetData(mediaCenterArticles) })
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(ResolvedSubscriber(view!!.resolution,
                        onNextFunc = { data ->
                            listContract.setItems(data)
                            listContract.hideProgress()
                        }, onErrorFunc = {
                    listContract.hideProgress()
                }))

    }
}
