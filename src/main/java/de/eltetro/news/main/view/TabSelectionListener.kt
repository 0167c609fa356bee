/*
 * Notified with a tab index so the implementer can mirror the selection.
 */
package de.eltetro.news.main.view

interface TabSelectionListener {
    fun updateTabSelection(tabIndex: Int)
}
