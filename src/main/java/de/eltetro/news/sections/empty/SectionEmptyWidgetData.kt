/*
 * Holds the resource ids shown by a section's empty-state widget.
 */
package de.eltetro.news.sections.empty

data class SectionEmptyWidgetData(val imageResourceId: Int = 0, val textResourceId: Int)
