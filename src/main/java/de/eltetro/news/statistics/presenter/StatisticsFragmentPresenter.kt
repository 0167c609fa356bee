/*
 * When the screen starts, loads the top authors off the main thread and gathers them into one list
 * for the attached StatisticsView. It also records a page view for the statistics screen.
 */
package de.eltetro.news.statistics.presenter

import de.eltetro.news.common.presenter.BasePresenter
import de.eltetro.news.data.bus.SchedulerProvider
import de.eltetro.news.data.statistics.ArticleStatistics
import de.eltetro.news.tracking.MultiTracker
import de.eltetro.news.tracking.TrackingEvent

import javax.inject.Inject

class StatisticsFragmentPresenter @Inject constructor(
) : BasePresenter<StatisticsView>() {

    @Inject
    lateinit var statisticsRepository: ArticleStatistics

    @Inject
    lateinit var schedulers: SchedulerProvider

    @Inject
    lateinit var multiTracker: MultiTracker

    override fun onStart() {
        statisticsRepository.loadTopAuthors()
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .toList()
                .subscribe {
                    // If no view is attached when the list arrives, the result is dropped.
                    view?.showAuthors(it)
                }
                

        // Tracked immediately, without waiting for the authors to load.
        multiTracker.trackPageView(TrackingEvent(TrackingEvent.ScreenType.STATS))
    }
}
