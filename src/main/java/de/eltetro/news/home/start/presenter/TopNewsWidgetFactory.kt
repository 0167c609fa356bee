/*
 * Turns a top news article list into start screen widget data: the first article becomes a hero
 * teaser and every later one a small teaser. Each item carries the ids of all the articles and a
 * key made of its own id followed by the top news key.
 */
package de.eltetro.news.home.start.presenter

import de.eltetro.news.data.articles.model.ArticleTeaser
import de.eltetro.news.home.start.model.ArticleHeroTeaserWidgetData
import de.eltetro.news.home.start.model.ArticleSmallTeaserWidgetData
import javax.inject.Inject

class TopNewsWidgetFactory @Inject constructor() {
    private companion object {
        private var heroCount: Int = 1
        private var topNewsKey: String = "top_news"
    }

    fun createWidgets(articles: List<ArticleTeaser>): List<Any> {
        if (articles.isEmpty()) {
            return emptyList()
        }

        val articleIds = articles.map { it.id }

        // The key of each adapter item is the article id followed by the top news key.
        val heroArticle = ArticleHeroTeaserWidgetData(
                articles[0],
                articleIds,
                articles[0].id + topNewsKey)
        val heroWidget = listOf(heroArticle)

        // The first heroCount articles are skipped because they are already shown as the hero, so
        // [a, b, c] yields hero a, then small b and small c.
        val smallArticleWidgets = articles.drop(heroCount).map {
            ArticleSmallTeaserWidgetData(it, articleIds, it.id + topNewsKey)
        }

        return heroWidget + smallArticleWidgets
    }
}
