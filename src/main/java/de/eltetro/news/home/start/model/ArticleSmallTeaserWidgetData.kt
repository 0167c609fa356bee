/*
 * A small teaser item that adds a showFavorite flag, which the inherited dataId equality ignores.
 */
package de.eltetro.news.home.start.model

import de.eltetro.news.data.articles.model.ArticleTeaser

class ArticleSmallTeaserWidgetData(
        article: ArticleTeaser,
        sectionArticleIds: List<String>,
        dataId : String = "",
        val showFavorite : Boolean = false
) : ArticleTeaserWidgetData(article, sectionArticleIds,dataId)
