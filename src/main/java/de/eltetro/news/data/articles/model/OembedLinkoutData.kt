/*
 * Holds the title and URL of an oembed linkout.
 */
package de.eltetro.news.data.articles.model

data class OembedLinkoutData(val title: String, val url: String)
