/*
 * Wraps each article teaser in a big-teaser widget item and emits the whole list once as an
 * Observable.
 */
package de.eltetro.news.mediacenter.presenter

import de.eltetro.news.data.articles.model.ArticleTeaser
import de.eltetro.news.home.start.model.ArticleBigTeaserWidgetData
import javax.inject.Inject
import rx.Observable

class MediaCenterDataProvider @Inject constructor() {

    fun buildWidgetData(articles: List<ArticleTeaser>): Observable<MutableList<Any>> {
        val dataList = mutableListOf<Any>()

        // Every item carries this same id list, so three articles give three items sharing [a, b,
        // c].
        val ids = articles.map(ArticleTeaser::id)

        articles.forEach({ dataList.add(ArticleBigTeaserWidgetData(it, ids)) })

        return Observable.just(dataList)
    }
}
