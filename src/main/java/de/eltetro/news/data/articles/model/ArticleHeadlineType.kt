package de.eltetro.news.data.articles.model

/**
 * Special headline types of the article
 */
enum class ArticleHeadlineType {
    /**
     * The only special headline type this enum defines.
     */
    RELATED_CONTENT
}
