package de.eltetro.news.home.customization.view

/**
 * Methods for listening to events that an ItemTouchHelper creates in order to move items
 * in a RecyclerView.
 */
interface ItemTouchStateListener {
    /**
     * Called after the drag ends and the view resets.
     */
    fun onClear()
    /**
     * Called when a drag starts on this row.
     */
    fun onSelect()
}
