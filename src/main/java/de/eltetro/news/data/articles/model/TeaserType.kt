package de.eltetro.news.data.articles.model

/**
 * Kind of content behind a teaser; Gson maps the JSON string by constant name.
 */
enum class TeaserType {
    VIDEO,
    GALLERY
}
