/*
 * Event carrying an Int widget type; equal codes make equal events.
 */
package de.eltetro.news.common.events

data class RemoveWidgetUIEvent(val widgetType: Int)
