/*
 * Shows a title row in the dark layout. createView inflates DarkTitleWidgetBinding and binds the
 * injected TitleWidgetViewExtension as its viewModel. setData writes the title resource and the
 * optional click and action events into that extension, and its observable fields drive the bound
 * view.
 */
package de.eltetro.news.common.view.widget.titlewidget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.databinding.DarkTitleWidgetBinding
import de.eltetro.news.home.start.model.DarkTitleWidgetData
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget
import javax.inject.Inject

class DarkTitleWidget @Inject constructor(private val inflater: LayoutInflater,
        private val extension: TitleWidgetViewExtension) : AdapterWidget<DarkTitleWidgetData>() {

    override fun setData(data: DarkTitleWidgetData) {
        super.setData(data)
        // The binding reads all shown state from the extension, so setData never touches a view
        // directly.
        extension.setTitleResource(data.titleResourceId)
        extension.clickEvent = data.clickEvent
        extension.actionEvent = data.actionEvent
    }

    override fun createView(context: Context, parent: ViewGroup?): View {

        val darkTitleBinding = DarkTitleWidgetBinding.inflate(inflater, parent, false)
        darkTitleBinding.viewModel = extension
        return darkTitleBinding.root
    }
}
