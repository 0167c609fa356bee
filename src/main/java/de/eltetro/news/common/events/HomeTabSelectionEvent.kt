/*
 * Event carrying a tab index as a plain Int, not range-checked.
 */
package de.eltetro.news.common.events

data class HomeTabSelectionEvent(val tabIndex: Int)
