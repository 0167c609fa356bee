/*
 * Has the same fields as TitleWidgetData but is a separate type, and both events default to null.
 */
package de.eltetro.news.home.start.model

data class DarkTitleWidgetData(
        val titleResourceId: Int,
        val clickEvent: Any?=null,
        val actionEvent: Any?=null
)
