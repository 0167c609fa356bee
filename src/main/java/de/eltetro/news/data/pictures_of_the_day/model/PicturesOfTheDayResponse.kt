/*
 * Pictures-of-the-day payload: an id and its images, both empty by default.
 */
package de.eltetro.news.data.pictures_of_the_day.model

import de.eltetro.news.data.articles.model.ArticleImage

data class PicturesOfTheDayResponse (
        val id: String = "",
        val images: List<ArticleImage> = emptyList()
)
