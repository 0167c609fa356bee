/*
 * View contract for the statistics screen, which receives the loaded author list in one call.
 */
package de.eltetro.news.statistics.presenter

import de.eltetro.news.common.presenter.PresenterView
import de.eltetro.news.data.articles.model.Author

interface StatisticsView : PresenterView {
    fun showAuthors(authors: List<Author>)
}
