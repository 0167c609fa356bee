package de.eltetro.news.data.articles.model

/**
 * One item of a list widget, shown with its bullet point or number.
 */
data class ListingItemData(val bulletPoint: String, val text: String)
