/*
 * Loads the top sections from the statistics repository and hands them to a TopSectionsView.
 * sectionStatsExtension must be assigned before loadStatistics is called, or the lateinit access
 * throws.
 */
package de.eltetro.news.statistics.presenter

import de.eltetro.news.common.presenter.BasePresenter
import de.eltetro.news.common.presenter.PresenterView
import de.eltetro.news.data.bus.SchedulerProvider
import de.eltetro.news.data.statistics.ArticleStatistics
import de.eltetro.news.statistics.view.TopSectionsView

import javax.inject.Inject

class SectionStatisticsWidgetPresenter @Inject constructor(

) : BasePresenter<PresenterView>() {

    companion object {
        val NUMBER_OF_TOP_SECTIONS_TO_DISPLAY = 5
    }

    @Inject
    lateinit var statsRepository: ArticleStatistics

    @Inject
    lateinit var schedulers: SchedulerProvider

    lateinit var sectionStatsExtension: TopSectionsView

    fun loadStatistics(){
                      // Asks for at most five sections. The query runs on the IO scheduler, and
                      // each emitted result is passed to displayTopSections on the main thread.
                      statsRepository.loadTopSections(NUMBER_OF_TOP_SECTIONS_TO_DISPLAY)
                              .subscribeOn(schedulers.ioScheduler())
                              .observeOn(schedulers.mainThreadScheduler()).subscribe { sectionStatsExtension.displayTopSections(it) }
    }



}
