/*
 * Turns floats into display strings using one shared DecimalFormat whose separators come from
 * FormatSymbols rather than the device locale. The percent and dollar variants wrap that same
 * output with a sign or a suffix, and two instrument entries get their names from string
 * resources.
 */
package de.eltetro.news.home.widgets.stockexchange

import android.content.res.Resources
import de.axelspringer.weltmobil.R
import de.eltetro.news.data.local.FormatSymbols
import de.eltetro.news.data.stockexchange.model.StockExchangeEntry
import de.eltetro.news.data.stockexchange.model.StockExchangeEntry.DAX_30
import de.eltetro.news.data.stockexchange.model.StockExchangeEntry.OIL_PRICE
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the logic how to format the various fields
 */
@Singleton
class StockExchangeFormatter @Inject constructor(private val resources: Resources) {

    companion object {
        // The separators are taken from FormatSymbols instead of the locale, and are used
        // when defining the decimal format.
        private val decimalSeparator = FormatSymbols.comma
        private val groupingSeparator = FormatSymbols.dot
        /**
         * Groups in threes and prints at most two fraction digits without padding zeros, so 1234.5
         * comes out as 1, grouping separator, 234, decimal separator, 5.
         */
        private val pattern = "###,###.##"

        private val plusSign = FormatSymbols.plusSign
        private val dollarSign = FormatSymbols.dollarSign
        private val percentSuffix = " ${FormatSymbols.percentText}"
    }

    /**
     * German symbols are only the base here, since both separators are overwritten right after.
     */
    private var formatter = DecimalFormat(pattern, DecimalFormatSymbols(Locale.GERMAN).apply {
        this.decimalSeparator = Companion.decimalSeparator
        this.groupingSeparator = Companion.groupingSeparator
    })

    fun format(value: Float): String = formatter.format(value)

    /**
     * DecimalFormat already prints the minus for negatives, so only values of zero or more get
     * plusSign; 0.5 becomes plusSign, 0, decimal separator, 5, then the percent suffix.
     */
    fun formatPercent(value: Float): String =
            if (value < 0)
                "${formatter.format(value)}$percentSuffix"
            else
                "$plusSign${formatter.format(value)}$percentSuffix"

    /**
     * The dollar sign follows the number after a space.
     */
    fun formatDollar(value: Float): String = "${format(value)} $dollarSign"

    /**
     * Only OIL_PRICE and DAX_30 are resolved through resources; any other entry shows its
     * entryName unchanged.
     */
    fun formatInstrumentName(instrumentName: StockExchangeEntry): String = when (instrumentName) {
        OIL_PRICE -> resources.getString(R.string.stockexchange_instrument_name_oil_formatted)
        DAX_30 -> resources.getString(R.string.stockexchange_instrument_name_dax_formatted)
        else -> instrumentName.entryName
    }

}
