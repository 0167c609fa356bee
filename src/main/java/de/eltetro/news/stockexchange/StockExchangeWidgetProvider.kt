package de.eltetro.news.stockexchange

import de.eltetro.news.home.start.model.StockExchangeWidgetData
import javax.inject.Inject

/**
 * Widget provider for stock data. The widget data is created lazily, once per provider.
 */
class StockExchangeWidgetProvider @Inject constructor() {

    /**
     * Created on first access and reused for the provider's lifetime.
     */
    private val widgetData: StockExchangeWidgetData by lazy { StockExchangeWidgetData() }

    /**
     * Every call returns a one-item list holding the same widget data instance.
     */
    fun getWidgets(): List<Any> = listOf(widgetData)

}
