/*
 * Holds the URL and optional type of a full-article link.
 */
package de.eltetro.news.data.articles.model

data class FullArticleLinkoutData(val url: String, val type: String?)
