/*
 * Wraps a single text string; equality and copying come from the data class.
 */
package de.eltetro.news.data.articles.model

data class H4(val text: String)
