/*
 * Event pairing an ArticleTeaser with a list of section article ID strings.
 */
package de.eltetro.news.common.events

import de.eltetro.news.data.articles.model.ArticleTeaser

data class ArticleNavigationEvent(val article: ArticleTeaser, val sectionArticleIds: List<String>)
