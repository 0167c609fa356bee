/*
 * Event wrapping a nullable ArticleContent; data class equality compares that article.
 */
package de.eltetro.news.common.events

import de.eltetro.news.data.articles.model.ArticleContent

data class CurrentlyDisplayedArticleUIEvent(val article: ArticleContent?)
