/*
 * A curated section is an id with its article teasers, which default to empty.
 */
package de.eltetro.news.data.sections.model

import de.eltetro.news.data.articles.model.ArticleTeaser

data class CuratedSection(
        val id: String,
        val articles: List<ArticleTeaser> = emptyList()
)
