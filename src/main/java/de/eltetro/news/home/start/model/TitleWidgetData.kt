/*
 * A title item with a string resource id and optional click and action events, which are null by
 * default.
 */
package de.eltetro.news.home.start.model

data class TitleWidgetData(
    val titleResourceId: Int,
    val clickEvent: Any? = null,
    val actionEvent: Any? = null
)
