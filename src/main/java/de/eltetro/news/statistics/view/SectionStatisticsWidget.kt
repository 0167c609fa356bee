/*
 * Hosts the top-sections bar chart as a list widget: createView inflates the layout, then
 * onViewCreated injects dependencies, hands the chart to the view extension and starts loading
 * through the presenter.
 */
package de.eltetro.news.statistics.view

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.common.view.widget.Widget
import de.eltetro.news.databinding.SectionStatisticsWidgetBinding
import de.eltetro.news.statistics.presenter.SectionStatisticsWidgetPresenter
import javax.inject.Inject

class SectionStatisticsWidget(private val inflater: LayoutInflater,
                              private val activity: BaseActivity) : Widget() {

    @Inject lateinit var presenter : SectionStatisticsWidgetPresenter
    @Inject lateinit var extension : SectionsStatisticsViewExtension

    private lateinit var binding: SectionStatisticsWidgetBinding

    override fun createView(context: Context, parent: ViewGroup?): View {
        // The layout is inflated without a parent and is not attached, so the parent argument goes
        // unused.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.section_statistics_widget, null, false)
        return this.binding.root
    }

    override fun onViewCreated() {
        // Injection has to run first, since presenter and extension are lateinit and stay unset
        // until then.
        activity.activityComponent.injectSectionStatisticsWidget(this)
        extension.setBarChartView(binding.sectionStatisticsBarChart)
        presenter.sectionStatsExtension = extension
        presenter.loadStatistics()
    }

}
