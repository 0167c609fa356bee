/*
 * Marks where the paywall sits in the article's widget sequence.
 */
package de.eltetro.news.data.articles.model

data class Paywall(val widgetReferenceId: String = "")
