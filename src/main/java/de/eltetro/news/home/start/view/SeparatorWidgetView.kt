/*
 * Shows separator items by inflating a fixed layout that has no content to fill. bind therefore
 * only hands the data to the superclass.
 */
package de.eltetro.news.home.start.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.axelspringer.weltmobil.R
import de.eltetro.news.home.start.model.SeparatorWidgetData
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget

import javax.inject.Inject

class SeparatorWidgetView @Inject constructor(
        private val layoutInflater: LayoutInflater
) : AdapterWidget<Any>() {

    /**
     * The cast throws ClassCastException for any data that is not SeparatorWidgetData.
     */
    override fun setData(data: Any) {
        bind(data as SeparatorWidgetData)
    }

    fun bind(data: SeparatorWidgetData) {
        super.setData(data)
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        return layoutInflater.inflate(R.layout.separator_widget, parent, false)
    }
}
