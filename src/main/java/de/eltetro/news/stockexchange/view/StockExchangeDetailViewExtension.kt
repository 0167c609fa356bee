/*
 * Renders stock instruments on the detail screen: for each instrument it inflates a new row
 * binding, fills it with a view model from the provider and adds the row's root to the container.
 * setInstrumentContainer and eventsDelegate must be set before displayInstruments or
 * onSourceLogoClicked run, or the lateinit access throws.
 */
package de.eltetro.news.stockexchange.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.data.stockexchange.model.StockExchangeInstrument
import de.eltetro.news.data.stockexchange.model.absValueIsDollar
import de.eltetro.news.databinding.StockexchangeDetailDataRowBinding
import de.eltetro.news.home.widgets.stockexchange.view.StockExchangeInstrumentViewModel
import javax.inject.Inject
import javax.inject.Provider

/**
 * View extension of the stock exchange detail screen; adds one row per instrument.
 */
class StockExchangeDetailViewExtension @Inject constructor() : StockExchangeDisplay {

    @Inject
    lateinit var inflater: LayoutInflater

    @Inject
    lateinit var viewModelProvider: Provider<StockExchangeInstrumentViewModel>

    @Inject
    lateinit var bindingProvider: StockExchangeDetailBindingProvider

    private lateinit var instrumentContainer: ViewGroup

    lateinit var eventsDelegate: StockExchangeEventsListener

    fun onSourceLogoClicked(view: View) {
        eventsDelegate.sourceLogoClicked()
    }

    fun setInstrumentContainer(instrumentContainer: ViewGroup) {
        this.instrumentContainer = instrumentContainer
    }

    override fun displayInstruments(instruments: List<StockExchangeInstrument>) {
        instruments.forEach {
            val binding: StockexchangeDetailDataRowBinding = bindingProvider.inflateBinding()
            // A view model is requested from the provider once per row, inside the loop.
            val viewModel = viewModelProvider.get()
            viewModel.setInstrument(it, it.absValueIsDollar(), false, false)
            binding.viewModel = viewModel
            // Existing children of the container are not removed, so a second call adds another
            // full set of rows after the first; an empty list adds nothing.
            instrumentContainer.addView(binding.root)
        }
    }
}
