package de.eltetro.news.common.view.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.common.androidview.removeFromParent
import java.util.concurrent.atomic.AtomicInteger

/**
 * A piece of UI that creates its view once and keeps it until destroyView.
 */
abstract class Widget {

    /**
     * Unique per widget: the key of a page's saved state and the view type of the widget in a
     * recycler.
     */
    val id: Int = nextId.incrementAndGet()

    private var view: View? = null

    abstract fun createView(context: Context, parent: ViewGroup?): View

    /**
     * Runs once, right after createView.
     */
    open fun onViewCreated() {}

    /**
     * Creates the view on the first call; later calls return the same view.
     */
    fun getView(context: Context, parent: ViewGroup? = null): View =
            view ?: createView(context, parent).also {
                view = it
                onViewCreated()
            }

    /**
     * The view if it was created, else null.
     */
    fun getView(): View? = view

    /**
     * Adds the view to parent, creating it first when needed.
     */
    fun attachTo(parent: ViewGroup) {
        val view = getView(parent.context, parent)
        if (view.parent === parent) return
        view.removeFromParent()
        parent.addView(view)
    }

    /**
     * Removes the view from its parent and forgets it; the next getView creates a new one.
     */
    open fun destroyView() {
        view?.removeFromParent()
        view = null
    }

    open fun saveState(): Bundle? = null

    private companion object {
        val nextId = AtomicInteger()
    }
}
