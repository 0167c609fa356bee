/*
 * A labelled button item whose click event may be any non-null object.
 */
package de.eltetro.news.home.start.model

data class ButtonWidgetData(
    val label: String,
    val clickEvent: Any
)
