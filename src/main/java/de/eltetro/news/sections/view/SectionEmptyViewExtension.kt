/*
 * Exposes the empty-state image and text resource ids as observable ints for data binding. setData
 * copies both values from a SectionEmptyWidgetData, and bound views are notified when a value
 * changes.
 */
package de.eltetro.news.sections.view

import android.databinding.ObservableInt

import de.eltetro.news.common.view.viewextension.ViewExtension
import de.eltetro.news.sections.empty.SectionEmptyWidgetData

import javax.inject.Inject

class SectionEmptyViewExtension @Inject constructor(): ViewExtension {

    val imageResourceId = ObservableInt()
    val textResourceId  = ObservableInt()

    fun setData(data: SectionEmptyWidgetData) {
        imageResourceId.set(data.imageResourceId)
        textResourceId.set(data.textResourceId)
    }

}
