/*
 * Base class for teaser items: two items are equal only when their exact classes and dataIds
 * match, so the article and section ids never affect equals or hashCode.
 */
package de.eltetro.news.home.start.model

import de.eltetro.news.data.articles.model.ArticleTeaser

abstract class ArticleTeaserWidgetData(
        val article: ArticleTeaser,
        val sectionArticleIds: List<String>,
        val dataId : String = ""
) {

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            // Comparing javaClass keeps a big teaser and a small teaser that share a dataId
            // unequal.
            javaClass != other?.javaClass -> return false
            else -> {
                val that = other as ArticleTeaserWidgetData
                return dataId == that.dataId
            }

        }
    }

    override fun hashCode(): Int {
        return dataId.hashCode()
    }
}
