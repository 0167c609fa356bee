/*
 * Loads stock instruments from the repository on the IO scheduler and passes them to the attached
 * display on the main thread. It also tracks a page view on resume and sends widget and
 * source-logo clicks to navigation. stockExchangeViewExtension must be assigned before
 * fetchStockData runs.
 */
package de.eltetro.news.stockexchange.presenter

import de.eltetro.news.AppConstants
import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.common.MainLifecycleDelegate
import de.eltetro.news.common.bus.DefaultEvent
import de.eltetro.news.common.events.ReservedEventOne
import de.eltetro.news.data.bus.SchedulerProvider
import de.eltetro.news.data.stockexchange.StockExchangeRepository
import de.eltetro.news.home.widgets.stockexchange.view.StockExchangeEventsDelegate
import de.eltetro.news.stockexchange.view.StockExchangeDisplay
import de.eltetro.news.stockexchange.view.StockExchangeEventsListener
import de.eltetro.news.tracking.MultiTracker
import de.eltetro.news.tracking.TrackingEvent
import javax.inject.Inject

class StockExchangePresenter @Inject constructor(
        private val multiTracker: MultiTracker,
        private val bus: DefaultEvent
) : MainLifecycleDelegate, StockExchangeEventsDelegate, StockExchangeEventsListener {

    @Inject
    lateinit var stockRepository: StockExchangeRepository

    @Inject
    lateinit var uiNavigator: ContentNavigator

    @Inject
    lateinit var schedulers: SchedulerProvider

    lateinit var stockExchangeViewExtension: StockExchangeDisplay

    /**
     * Becomes true only after a successful display. The error handler does nothing, so after a
     * failed load this stays false and the next non-forced call tries again.
     */
    var dataLoaded = false

    override fun onResume() {
        super.onResume()
        multiTracker.trackPageView(TrackingEvent(TrackingEvent.ScreenType.STOCK_EXCHANGE))
    }

    fun fetchStockData(force: Boolean) {
        // For example, with dataLoaded true and force false nothing is loaded; with force true the
        // instruments are fetched and displayed again even though they were loaded before.
        if (!dataLoaded || force) {
            stockRepository
                    .loadInstruments()
                    .subscribeOn(schedulers.ioScheduler())
                    .observeOn(schedulers.mainThreadScheduler())
                    .subscribe(
                            {
                                stockExchangeViewExtension.displayInstruments(it)
                                // This is set after displayInstruments returns, so a display that
                                // throws leaves the flag false.
                                dataLoaded = true
                            },
                            { /*nop*/ }
                    )
        }
    }


    override fun widgetClicked() {
        uiNavigator.openInfo()
    }

    override fun sourceLogoClicked() {
        uiNavigator.openUrl(AppConstants.financeMobileUrl)
        // The bus event is posted after the navigation call, on the same thread that delivered the
        // click.
        bus.post(ReservedEventOne()) // source click event
    }
}
