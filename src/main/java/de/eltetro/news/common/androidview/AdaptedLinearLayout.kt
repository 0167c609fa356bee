/*
 * A LinearLayout whose children come from a RecyclerView adapter. Both adapter calls are forwarded
 * to a delegate that keeps the observer and builds the views.
 */
package de.eltetro.news.common.androidview

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A simple [RecyclerView.Adapter] LinearLayout implementation
 */
class AdaptedLinearLayout : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, style: Int) : super(context, attrs, style)

    /**
     * Being lazy, the delegate is created on first use, after construction, with this layout as
     * its target.
     */
    val adapterDelegate: AdaptedLayoutDelegate by lazy {
         AdaptedLayoutDelegate(this)
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        adapterDelegate.setAdapter(adapter)
    }

    fun getAdapter(): RecyclerView.Adapter<*>? {
        return adapterDelegate.getAdapter()
    }
}
