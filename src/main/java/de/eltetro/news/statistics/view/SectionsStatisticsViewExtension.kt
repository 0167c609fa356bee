/*
 * Draws the top sections as a bar chart with one randomly colored bar per section and a legend
 * naming each one. setBarChartView must be called first to store and set up the chart. Each later
 * displayTopSections call replaces the chart's data and redraws it, with y-axis values shown as
 * percentages.
 */
package de.eltetro.news.statistics.view

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.YAxisValueFormatter
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.view.viewextension.ViewExtension
import de.eltetro.news.data.statistics.model.TopSection
import java.util.ArrayList
import java.util.Random
import javax.inject.Inject

class SectionsStatisticsViewExtension : ViewExtension, TopSectionsView {

    private lateinit var barChart: BarChart

    @Inject
     lateinit var res: Resources

    val percentageFormatter: YAxisValueFormatter = PercentageFormatter

    /**
     * Bar i, legend entry i and color i all share the list index, so three sections put bars at x
     * positions 0, 1 and 2.
     */
    override fun displayTopSections(topSections: List<TopSection>) {
        val colors = getColors(topSections.size)
        val labels = ArrayList<String>()
        val barEntries = ArrayList<BarEntry>()
        val fakeAxisDescriptions = ArrayList<String>()
        topSections.forEachIndexed { index, topSection ->
            labels.add(topSection.name)
            barEntries.add(BarEntry(topSection.percentage.toFloat(), index))
            // one empty x-axis label per bar
            fakeAxisDescriptions.add("")
        }

        val barDataSet = BarDataSet(barEntries, res.getString(R.string.section_statistics_legend_label))
        barDataSet.setColors(colors)
        // Section names appear only in the legend; the blank x values just give the data one slot
        // per bar.
        val data = BarData(fakeAxisDescriptions, barDataSet)
        data.setDrawValues(false)
        barDataSet.setDrawValues(false)
        barChart.data = data
        // The legend takes the same colors list as the data set, so each name sits next to its
        // bar's color.
        barChart.legend.setCustom(colors, labels)
        barChart.legend.setWordWrapEnabled(true)
        barChart.notifyDataSetChanged()
        barChart.invalidate()
    }

    /**
     * Scaling is switched off on both axes, so the chart cannot be zoomed.
     */
    fun setBarChartView(barChart: BarChart) {
        this.barChart = barChart
        barChart.setScaleXEnabled(false)
        barChart.setScaleYEnabled(false)
        barChart.axisLeft.valueFormatter = percentageFormatter
        barChart.axisRight.valueFormatter = percentageFormatter
        barChart.setDescription("")
    }


    /**
     * Each color is fully opaque with random red, green and blue parts, so colors differ from call
     * to call and two bars may get similar ones.
     */
    private fun getColors(numberOfColors: Int): List<Int> {
        val colors = ArrayList<Int>()
        (0..numberOfColors-1).forEach {
            val rnd = Random()
            val color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256))
            colors.add(color)
        }
        return colors
    }

    private object PercentageFormatter : YAxisValueFormatter {

        override fun getFormattedValue(value: Float, yAxis: YAxis): String = formatPercentage(value, yAxis)

        /**
         * Multiplies by 100 and rounds, so 0.256 becomes "26%"; the axis argument is ignored.
         */
        fun formatPercentage(value: Float, axisBase: AxisBase): String = "${ Math.round(100 * value) }%"
    }

}
