/*
 * Holds the teasers of one section list; articles defaults to an empty list.
 */
package de.eltetro.news.data.articles.model

data class SectionResponse(val articles: List<ArticleTeaser> = emptyList())
