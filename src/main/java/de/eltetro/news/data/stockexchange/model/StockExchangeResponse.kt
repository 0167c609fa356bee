/*
 * Holds the parsed instrument list, which is empty by default. absValueIsDollar is true only for
 * the oil price, gold price and EUR/USD entries, and false when the name is null.
 */
package de.eltetro.news.data.stockexchange.model

data class StockExchangeResponse(var instruments: List<StockExchangeInstrument> = emptyList())

fun StockExchangeInstrument.absValueIsDollar() = listOf(StockExchangeEntry.OIL_PRICE, StockExchangeEntry.GOLD_PRICE, StockExchangeEntry.EUR_USD).contains(this.name)
