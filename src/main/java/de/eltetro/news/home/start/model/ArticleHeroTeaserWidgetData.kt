/*
 * A hero teaser item for the start page, the same in data and equality as its base.
 */
package de.eltetro.news.home.start.model

import de.eltetro.news.data.articles.model.ArticleTeaser

class ArticleHeroTeaserWidgetData(
        article: ArticleTeaser,
        sectionArticleIds: List<String>,
        dataId : String = ""
) : ArticleTeaserWidgetData(article, sectionArticleIds,dataId)
