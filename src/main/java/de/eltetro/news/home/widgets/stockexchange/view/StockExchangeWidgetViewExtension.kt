package de.eltetro.news.home.widgets.stockexchange.view

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import de.eltetro.news.common.view.viewextension.EventsDelegatingViewExtension
import de.eltetro.news.data.stockexchange.model.StockExchangeEntry.DAX_30
import de.eltetro.news.data.stockexchange.model.StockExchangeEntry.EUR_USD
import de.eltetro.news.data.stockexchange.model.StockExchangeEntry.OIL_PRICE
import de.eltetro.news.data.stockexchange.model.StockExchangeInstrument
import de.eltetro.news.data.stockexchange.model.absValueIsDollar
import de.eltetro.news.stockexchange.view.StockExchangeDisplay
import javax.inject.Inject
import javax.inject.Provider

/**
 * ViewExtension for a stock widget view.
 */
class StockExchangeWidgetViewExtension @Inject constructor(val layoutInflater: LayoutInflater,
                                                           val viewModelProvider: Provider<StockExchangeInstrumentViewModel>,
                                                           val bindingProvider: InstrumentBindingProvider):
        StockExchangeDisplay,
        EventsDelegatingViewExtension<StockExchangeEventsDelegate>{

    override var eventsDelegate : StockExchangeEventsDelegate? = null

    /**
     * Container for the instrument item. Instruments are being inserted into this container.
     */
    private lateinit var instrumentsItemContainer: LinearLayout

    /**
     * Must run before displayInstruments. The container is lateinit, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    fun setViews(container: LinearLayout) {
        this.instrumentsItemContainer = container;
    }

    /**
     * Clearing first lets repeated calls replace the rows rather than append duplicates. An empty
     * or unmatched list leaves the container empty.
     */
    override fun displayInstruments(instruments: List<StockExchangeInstrument>) {
        clearInstruments()
        // preselect the instruments of interest:
        // dax
        // dollar-rate
        // oil price
        instruments.filter { it.name == DAX_30 || it.name == EUR_USD || it.name == OIL_PRICE }.forEachIndexed { i, el ->
            addInstrumentToView(el, i!=0)
        }
    }

    /**
     * Does nothing while no events delegate is set.
     */
    fun onClick(v: View) {
        eventsDelegate?.widgetClicked()
    }

    /**
     * Clear our widget container from instrument views.
     */
    private fun clearInstruments() {
        instrumentsItemContainer.removeAllViews()
    }

    /**
     * Inflate one instrument view and add it to the view container.
     * @param instrument the instrument data that should be used.
     */
    private fun addInstrumentToView(instrument: StockExchangeInstrument, displaySeparator : Boolean) {
        // Each row gets its own binding and view model, so rows never share bound state.
        val binding = bindingProvider.inflate()
        val model = viewModelProvider.get()
        // the dollar instrument is formatted a bit differently
        val formatAsDollarExchangeRate = instrument.absValueIsDollar()
        model.setInstrument(instrument, formatAsDollarExchangeRate, displaySeparator)
        binding.instrument = model
        instrumentsItemContainer.addView(binding.root)
    }
}
