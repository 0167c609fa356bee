package de.eltetro.news.data.articles.model

/**
 * Space between two article widgets.
 */
class ArticleMargin
