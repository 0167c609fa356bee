/*
 * Receives drag steps from WidgetTouchCallback, and returning true accepts the move.
 */
package de.eltetro.news.home.customization.view

interface WidgetMoveDelegate {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
}
