/*
 * Announces a widget's shown label and its new checked state.
 */
package de.eltetro.news.home.customization.model

class WidgetCheckedEvent(val name: String, val checked: Boolean)
