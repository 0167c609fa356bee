/*
 * Shows the standard title row. createView inflates TitleWidgetBinding, keeps it and binds the
 * injected TitleWidgetViewExtension as its viewModel, and setData copies the title and events into
 * that extension. createView must run before setData, because setData uses the lateinit binding.
 */
package de.eltetro.news.common.view.widget.titlewidget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.databinding.TitleWidgetBinding
import de.eltetro.news.home.start.model.TitleWidgetData
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget
import javax.inject.Inject

class TitleWidget @Inject constructor(private val inflater: LayoutInflater,
        private val extension: TitleWidgetViewExtension) : AdapterWidget<TitleWidgetData>() {

    lateinit var binding: TitleWidgetBinding

    override fun setData(data: TitleWidgetData) {
        super.setData(data)
        extension.setTitleResource(data.titleResourceId)
        extension.clickEvent = data.clickEvent
        extension.actionEvent = data.actionEvent
        // Applies the changed observable fields to the views at once instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun createView(context: Context, parent: ViewGroup?): View {

        binding = TitleWidgetBinding.inflate(inflater, parent, false)
        binding.viewModel = extension
        return binding.root
    }
}
