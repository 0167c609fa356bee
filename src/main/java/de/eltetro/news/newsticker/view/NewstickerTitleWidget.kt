/*
 * Newsticker list widget that shows a single title text. createView inflates the binding and must
 * run before setData, which sets the title from the data's string resource. Calling setData first
 * would fail on the uninitialized lateinit binding.
 */
package de.eltetro.news.newsticker.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.databinding.YesterdayTitleWidgetBinding
import de.eltetro.news.home.start.model.TitleWidgetData
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget
import javax.inject.Inject

/**
 * The title row of the newsticker ("yesterday") between today's and older teasers.
 */
class NewstickerTitleWidget @Inject constructor(private val inflater: LayoutInflater) : AdapterWidget<TitleWidgetData>() {

    private lateinit var binding: YesterdayTitleWidgetBinding

    override fun setData(data: TitleWidgetData) {
        super.setData(data)
        binding.tvTitle.setText(data.titleResourceId)
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        // attachToRoot is false so that the list can attach the root to the parent itself.
        binding = YesterdayTitleWidgetBinding.inflate(inflater, parent, false)
        return binding.root
    }
}
