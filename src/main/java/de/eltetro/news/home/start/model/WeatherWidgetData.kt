package de.eltetro.news.home.start.model

/**
 * Marker class to differentiate from stock widget
 */
class WeatherWidgetData
