package de.eltetro.news.stockexchange.view

import de.eltetro.news.data.stockexchange.model.StockExchangeInstrument

/*
Implemented by views that display stock exchange instruments.
 */
interface StockExchangeDisplay {
    /**
     * The presenter calls this on its main-thread scheduler with each loaded list.
     */
    fun displayInstruments(instruments: List<StockExchangeInstrument>)
}
