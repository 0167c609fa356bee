package de.eltetro.news.stockexchange.view

/**
 * Listener for events triggered from the UI.
 */
interface StockExchangeEventsListener {
    /**
     * Triggered when the source logo on the screen is tapped.
     */
    fun sourceLogoClicked()
}
