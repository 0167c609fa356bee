/*
 * Applies one shared text size to registered resizable text views. The starting size comes from
 * the selector at construction and is applied to each view as it is added. Each size-change event
 * on the bus stores the new size and reapplies it to every view that is still alive.
 */
package de.eltetro.news.article.presenter

import android.os.Bundle
import de.eltetro.news.article.TextSizeSelector
import de.eltetro.news.common.MainLifecycleDelegate
import de.eltetro.news.common.androidview.ResizableTextView
import de.eltetro.news.common.bus.DefaultEventBus
import de.eltetro.news.common.events.TextViewSizeChangedUIEvent
import java.lang.ref.WeakReference
import java.util.LinkedList
import javax.inject.Inject

class TextSizeManager @Inject constructor(
        private val textSizeSelectionRepository: TextSizeSelector,
        private val bus: DefaultEventBus) : MainLifecycleDelegate {
    /**
     * Weak references let registered views be garbage collected while they are still listed here.
     */
    private val views = LinkedList<WeakReference<ResizableTextView>>()
    private var currentSize: Float = 0f

    init {
        bus.subscribe(TextViewSizeChangedUIEvent::class) { onTextSizeChanged(it.newSizeDiffSp) }
        currentSize = textSizeSelectionRepository.getCurrentSize()
    }

    fun addViews(vararg textViews: ResizableTextView) {
        // Views are never removed explicitly; cleared references are pruned only on the next size
        // change.
        this.views.addAll(textViews.map(::WeakReference))
        textViews.forEach {
            it.changeTextSizeBySp(currentSize)
        }
    }

    private fun onTextSizeChanged(newSizeDiffSp: Float) {
        currentSize = newSizeDiffSp
        // Drop references to views that were already garbage collected
        views.removeAll { it.get() == null }
        views.map { it.get() }.filterNotNull().forEach {
            it.changeTextSizeBySp(currentSize)
        }
    }
}
