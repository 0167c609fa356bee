/*
 * Turns newest-first teasers into list items: one ArticleBigTeaserWidgetData per teaser, each
 * given every teaser id plus its own. A single yesterday title is placed before the first teaser
 * older than today's local midnight.
 */
package de.eltetro.news.newsticker.presenter

import de.axelspringer.weltmobil.R
import de.eltetro.news.data.articles.model.ArticleTeaser
import de.eltetro.news.data.articles.model.extensions.lastModifiedTimestamp
import de.eltetro.news.home.start.model.ArticleBigTeaserWidgetData
import de.eltetro.news.home.start.model.TitleWidgetData
import java.util.Calendar
import javax.inject.Inject
import rx.Observable

class NewstickerWidgetDataProvider @Inject constructor() {

    /**
     * Computed on each read, so it always follows the current day's midnight.
     */
    val startOfDayInMillis: Long get() = computeStartOfDayInMillis()

    fun buildWidgets(articles: List<ArticleTeaser>): Observable<List<Any>> = mutableListOf<Any>().apply {
        var isTitleShown = false
        val container = articles.map { it.id }
        articles.forEach {
            // Relies on newest-first input: stamps of today 10:00, today 08:00 and yesterday 23:00
            // give teaser, teaser, title, teaser. If no teaser predates midnight, no title
            // appears, and an empty input emits an empty list.
            if (!isTitleShown && it.isBeforeStartOfDay()) {
                add(TitleWidgetData(R.string.newsticker_yesterday))
                isTitleShown = true
            }
            add(ArticleBigTeaserWidgetData(it, container, it.id))
        }
    }
            .let { Observable.just<List<Any>>(it) }

    private fun ArticleTeaser.isBeforeStartOfDay() = lastModifiedTimestamp < startOfDayInMillis

    /**
     * Uses the default time zone and today's date with the time of day zeroed.
     */
    private fun computeStartOfDayInMillis() = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
