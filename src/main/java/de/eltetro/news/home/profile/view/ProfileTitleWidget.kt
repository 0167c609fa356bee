/*
 * Renders a section heading row in the profile list. The heading text and click handler come from
 * the item, and the layout is bound to the shared title view extension.
 */
package de.eltetro.news.home.profile.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.common.view.widget.titlewidget.TitleWidgetViewExtension
import de.eltetro.news.databinding.ProfileSectionTitleWidgetBinding
import de.eltetro.news.home.start.model.TitleWidgetData
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget
import javax.inject.Inject

class ProfileTitleWidget @Inject constructor(
    private val layoutInflater: LayoutInflater,
    private val titleViewExtension: TitleWidgetViewExtension
) : AdapterWidget<Any?>() {
    /**
     * The adapter supplies untyped items, so a non-TitleWidgetData item fails with
     * ClassCastException.
     */
    override fun setData(data: Any?) {
        bindTitle(data as TitleWidgetData)
    }

    fun bindTitle(data: TitleWidgetData) {
        super.setData(data)
        titleViewExtension.setTitleResource(data.titleResourceId)
        // Replaces any earlier handler, so a recycled row reacts only to the click event of its
        // current item.
        titleViewExtension.clickEvent = data.clickEvent
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        val binding = ProfileSectionTitleWidgetBinding.inflate(layoutInflater, parent, false)
        binding.setViewModel(titleViewExtension)
        return binding.root
    }
}
