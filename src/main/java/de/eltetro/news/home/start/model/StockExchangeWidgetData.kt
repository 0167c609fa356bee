package de.eltetro.news.home.start.model

/**
 * Marker class to differentiate from weather widget
 */
class StockExchangeWidgetData
