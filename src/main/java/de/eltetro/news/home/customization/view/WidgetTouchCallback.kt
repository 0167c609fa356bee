/*
 * Configures ItemTouchHelper so widget rows can be dragged up or down but not swiped, and forwards
 * each drag step to a WidgetMoveDelegate. It also tells rows that implement ItemTouchStateListener
 * when a drag starts and when it ends.
 */
package de.eltetro.news.home.customization.view

import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper

class WidgetTouchCallback(private val delegate: WidgetMoveDelegate) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean {
        // With long press turned off, a drag starts only when a caller starts it through
        // ItemTouchHelper.
        return false
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun getMovementFlags(recyclerView: RecyclerView,
                                  viewHolder: RecyclerView.ViewHolder): Int {
        val drag = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        return makeMovementFlags(drag, 0)
    }

    override fun canDropOver(recyclerView: RecyclerView,
                             current: RecyclerView.ViewHolder,
                             target: RecyclerView.ViewHolder): Boolean {
        // A row can only be dropped on a target that is both checked and movable, and the cast
        // assumes every row is a CustomizedWidgetViewHolder.
        val targetViewHolder = target as CustomizedWidgetViewHolder
        return targetViewHolder.itemChecked.get() && targetViewHolder.itemMovable.get()
    }

    override fun onMove(recyclerView: RecyclerView,
                        source: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder): Boolean {
        // adapterPosition may be RecyclerView.NO_POSITION and is passed on as is.
        val fromPosition = source.adapterPosition
        val toPosition = target.adapterPosition

        return delegate.onItemMove(fromPosition, toPosition)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Since swiping is off, any state other than idle is an active drag, so the row is told it
        // is selected.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder is ItemTouchStateListener) {
                viewHolder.onSelect()
            }
        }

        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // ItemTouchHelper calls this when the interaction ends, which pairs each onSelect above
        // with an onClear.
        super.clearView(recyclerView, viewHolder)

        if (viewHolder is ItemTouchStateListener) {
            viewHolder.onClear()
        }
    }
}
