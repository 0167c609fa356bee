/*
 * Shows a placeholder for an empty section inside the widget-based recycler list. createView
 * inflates the binding and sets the view extension as its viewModel. Each setData call casts the
 * item, passes it to the base widget and then to the extension.
 */
package de.eltetro.news.sections.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.databinding.SectionEmptyWidgetBinding
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget
import de.eltetro.news.sections.empty.SectionEmptyWidgetData
import javax.inject.Inject

class SectionEmptyWidget @Inject constructor(
        private val inflater : LayoutInflater,
        private val viewExtension: SectionEmptyViewExtension) : AdapterWidget<Any>() {

    override fun setData(data: Any) {
        // Any item other than SectionEmptyWidgetData throws ClassCastException here, so only that
        // type may be bound to this widget.
        bindData(data as SectionEmptyWidgetData)
    }

    fun bindData(data: SectionEmptyWidgetData) {
        super.setData(data)

        viewExtension.setData(data)
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        return SectionEmptyWidgetBinding.inflate(inflater, parent, false).apply {
            viewModel = viewExtension
        }.root
    }
}
