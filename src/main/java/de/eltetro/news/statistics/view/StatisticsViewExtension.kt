/*
 * Builds the widget list for the statistics screen and feeds it to the grid adapter.
 * attachRecyclerView binds the list and shows the section chart at once. showAuthors later stores
 * the authors and rebuilds the whole list.
 */
package de.eltetro.news.statistics.view

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.common.view.widget.Widget
import de.eltetro.news.common.view.widget.titlewidget.TitleWidget
import de.eltetro.news.data.articles.model.Author
import de.eltetro.news.home.start.model.TitleWidgetData
import de.eltetro.news.statistics.author.view.AuthorStatisticsWidget
import de.eltetro.news.statistics.presenter.StatisticsView
import javax.inject.Inject
import javax.inject.Provider

class StatisticsViewExtension @Inject constructor(
    private val adapter: StatisticsSpanHolder,
    private val activity: BaseActivity
    , private val titleWidgetProvider: Provider<TitleWidget>
) : StatisticsView {

    private lateinit var recyclerView: RecyclerView
    private var authors: List<Author> = emptyList()

    /**
     * A grid of three spans uses the adapter's lookup, so author widgets take one span each and
     * every other widget takes a full row.
     */
    fun attachRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.adapter = adapter
        refresh()
        val layoutManager = GridLayoutManager(activity, StatisticsSpanHolder.SPAN_COUNT)
        layoutManager.spanSizeLookup = adapter.spanSizeLookup
        recyclerView.layoutManager = layoutManager
    }

    override fun showAuthors(authors: List<Author>) {
        // Every call replaces the previous authors and rebuilds all widgets, including a new chart
        // widget.
        this.authors = authors
        refresh()
    }


    /**
     * The top sections chart, then one widget per author, each under its title.
     */
    private fun refresh() {
        val widgets = mutableListOf<Widget>(
                titleWidget(R.string.statistics_top_sections_title),
                SectionStatisticsWidget(activity.layoutInflater, activity))
        // With no authors, neither the authors title nor any author widget is added.
        if (authors.isNotEmpty()) {
            widgets.add(titleWidget(R.string.statistics_top_authors_title))
            // For example, two authors give five widgets: title, chart, title, then the two
            // authors sharing one row.
            authors.forEach { widgets.add(AuthorStatisticsWidget(activity.layoutInflater, activity, it)) }
        }
        adapter.setWidgets(widgets)
    }

    private fun titleWidget(titleResourceId: Int) = titleWidgetProvider.get().apply {
        // The title is bound to the view, so the view is created first.
        getView(activity)
        setData(TitleWidgetData(titleResourceId))
    }
}
