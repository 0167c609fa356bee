/*
 * Describes one widget with its WidgetType code, a mutable checked flag and a movable flag.
 */
package de.eltetro.news.data.customization.model

data class WidgetDescriptor(
    val type: Int,
    var checked: Boolean = true,
    val movable: Boolean = true
)
