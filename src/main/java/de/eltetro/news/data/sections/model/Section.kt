package de.eltetro.news.data.sections.model

import de.eltetro.news.data.articles.model.ArticleTeaser

/**
 * The teasers of one section, newest first.
 */
data class Section(
        val id: String,
        val articles: List<ArticleTeaser> = emptyList()
)
