/*
 * A large teaser item for the start page that keeps all its base data and its dataId-based
 * equality.
 */
package de.eltetro.news.home.start.model

import de.eltetro.news.data.articles.model.ArticleTeaser

class ArticleBigTeaserWidgetData(
        article: ArticleTeaser,
        sectionArticleIds: List<String>,
        dataId : String = ""
) : ArticleTeaserWidgetData(article, sectionArticleIds,dataId)
