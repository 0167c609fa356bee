package de.eltetro.news.home.widgets.stockexchange.view

import android.databinding.ObservableField
import de.eltetro.news.data.stockexchange.model.StockExchangeInstrument
import de.eltetro.news.home.widgets.stockexchange.StockExchangeFormatter
import javax.inject.Inject

class StockExchangeInstrumentViewModel @Inject constructor(val formatter: StockExchangeFormatter) {

    /**
     * These are bound fields. They stay empty until setInstrument is called.
     */
    val name = ObservableField<String>()
    val currentValue = ObservableField<String>()
    val changeRelative = ObservableField<String>()
    val relativePositive = ObservableField<Boolean>()
    val displaySeparator = ObservableField<Boolean>(false)


    /**
     * Update the viewmodel with an instrument.
     *
     * @param instrument the instance object.
     * @param formatAsDollarExchangeRate if this instrument is the exchange currency value, it is formatted differently.
     * @param displaySeparator if a separator should be used. Separators are used when more than one single instrument
     * is used.
     */
    fun setInstrument(instrument: StockExchangeInstrument, formatAsDollarExchangeRate: Boolean, displaySeparator: Boolean,
                      formatInstrumentNames : Boolean = true) {
        if (formatInstrumentNames) {
            // Throws NullPointerException when the instrument has no name, because formatting
            // needs an entry.
            name.set(formatter.formatInstrumentName(instrument.name!!))
        } else {
            // A missing name leaves the field null instead of failing.
            name.set(instrument.name?.entryName)
        }
        if (formatAsDollarExchangeRate) {
            currentValue.set(formatter.formatDollar(instrument.last))
        } else {
            currentValue.set(formatter.format(instrument.last))
        }
        changeRelative.set(formatter.formatPercent(instrument.changerel))
        // Zero counts as positive, which matches the plus sign formatPercent gives zero.
        relativePositive.set(instrument.changerel >= 0)
        this.displaySeparator.set(displaySeparator)
    }

}
