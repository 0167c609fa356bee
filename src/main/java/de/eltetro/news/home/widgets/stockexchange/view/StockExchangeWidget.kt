/*
 * Shows stock data in an adapter row, with StockExchangePresenter doing the loading. createView
 * links the presenter and the view extension in both directions, and onViewCreated then starts a
 * forced fetch.
 */
package de.eltetro.news.home.widgets.stockexchange.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.databinding.StockexchangeWidgetBinding
import de.eltetro.news.home.start.model.StockExchangeWidgetData
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget
import de.eltetro.news.home.widgets.recyclerview.SelfDataLoadingWidget
import de.eltetro.news.stockexchange.presenter.StockExchangePresenter
import javax.inject.Inject

/**
 * Widget showing stock exchange data.
 */

class StockExchangeWidget @Inject constructor(private val inflater: LayoutInflater, private val presenter: StockExchangePresenter,
                                              private val widgetViewExtension: StockExchangeWidgetViewExtension):
        AdapterWidget<StockExchangeWidgetData>(), SelfDataLoadingWidget {

    override fun setData(data: StockExchangeWidgetData) {
        super.setData(data)
    }

    /**
     * Passes the refresh flag straight to the presenter.
     */
    override fun loadData(forceRefresh: Boolean) {
        presenter.fetchStockData(forceRefresh)
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        val binding = StockexchangeWidgetBinding.inflate(inflater, parent, false)

        widgetViewExtension.setViews(binding.instrumentsItemContainer)
        // This cast needs the presenter to implement StockExchangeEventsDelegate and throws
        // ClassCastException otherwise.
        widgetViewExtension.eventsDelegate = presenter as StockExchangeEventsDelegate
        binding.view = widgetViewExtension
        // Set here so the presenter already has its display before onViewCreated starts the first
        // fetch.
        presenter.stockExchangeViewExtension = widgetViewExtension

        return binding.root
    }

    override fun onViewCreated() {
        presenter.fetchStockData(true)
    }
}
