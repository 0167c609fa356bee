package de.eltetro.news.stockexchange

import de.eltetro.news.home.start.model.WeatherWidgetData
import javax.inject.Inject

/**
 * Widget provider for weather data. The widget data is created lazily, once per provider.
 */
class WeatherWidgetProvider  @Inject constructor() {

    /**
     * Created on first access and reused for the provider's lifetime.
     */
    private val widgetData: WeatherWidgetData by lazy { WeatherWidgetData() }

    /**
     * Every call returns a one-item list with the same instance.
     */
    fun getWidgets(): List<Any> = listOf(widgetData)

}
