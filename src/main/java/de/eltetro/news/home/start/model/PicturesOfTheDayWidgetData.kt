/*
 * Holds the images for the pictures-of-the-day item and is empty by default.
 */
package de.eltetro.news.home.start.model

import de.eltetro.news.data.articles.model.ArticleImage

data class PicturesOfTheDayWidgetData(val images: List<ArticleImage> = listOf())
