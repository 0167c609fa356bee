package de.eltetro.news.common.androidview

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log

/**
 * A vertical LinearLayoutManager for lists whose items are swapped while a layout pass may still
 * refer to the old ones: such a pass is dropped (and the next one lays the list out) instead of
 * crashing the app with an IndexOutOfBoundsException.
 */
open class WeltLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.w(TAG, "layout pass dropped: items changed during layout", e)
        }
    }

    companion object {
        private const val TAG = "LinearLayoutManager"
    }
}
