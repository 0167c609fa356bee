/*
 * Event carrying one Float size difference; data class equality compares that value.
 */
package de.eltetro.news.common.events

data class TextViewSizeChangedUIEvent(val newSizeDiffSp: Float)
