/*
 * The three teaser sizes, declared SMALL, BIG, HERO, which fixes their ordinals.
 */
package de.eltetro.news.data.articles.model

enum class TeaserSize {
    SMALL,
    BIG,
    HERO
}
