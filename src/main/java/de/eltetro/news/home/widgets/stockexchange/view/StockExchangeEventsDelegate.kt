/*
 * Receives the widget click forwarded by StockExchangeWidgetViewExtension.onClick.
 */
package de.eltetro.news.home.widgets.stockexchange.view

import de.eltetro.news.common.view.viewextension.ViewExtensionBase

interface StockExchangeEventsDelegate : ViewExtensionBase {

    fun widgetClicked()

}
