/*
 * Turns the pictures-of-the-day images into home-screen widget data. The result is a dark title
 * row, whose action event removes this widget type, followed by the picture widget that holds all
 * the images.
 */
package de.eltetro.news.home.widgets.pictures_of_the_day

import de.axelspringer.weltmobil.R
import de.eltetro.news.common.events.RemoveWidgetUIEvent
import de.eltetro.news.data.articles.model.ArticleImage
import de.eltetro.news.data.customization.model.WidgetType
import de.eltetro.news.home.start.model.DarkTitleWidgetData
import de.eltetro.news.home.start.model.PicturesOfTheDayWidgetData

import javax.inject.Inject

class PicturesOfTheDayDataFactory @Inject constructor() {

    fun buildWidgets(images : List<ArticleImage>): List<Any> {
        return when {
            // With no images the result is an empty list, so neither the title nor the picture
            // widget is produced.
            images.isNotEmpty() -> listOf(
                    DarkTitleWidgetData(
                            titleResourceId = R.string.label_pics_of_the_day,
                            actionEvent = RemoveWidgetUIEvent(WidgetType.PICTURES_OF_THE_DAY)
                    ),
                    PicturesOfTheDayWidgetData(
                            images = images
                    )
            )
            else -> emptyList()
        }
    }
}
