/*
 * One instrument row from the feed. Because every parameter has a default, Kotlin also generates a
 * no-argument constructor, which the parcel readers call.
 */
package de.eltetro.news.data.stockexchange.model

data class StockExchangeInstrument(
                                   val name: StockExchangeEntry? = null,
                                   val last: Float = 0.toFloat(),
                                   val changerel: Float = 0.toFloat(),
                                   val changeabs: Float = 0.toFloat(),
                                   val url: String = "")
