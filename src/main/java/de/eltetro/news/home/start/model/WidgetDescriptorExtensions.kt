/*
 * Maps a widget type code to the string resource for its label, both as a property on
 * WidgetDescriptor and as a function on WidgetType's companion, which the property calls with its
 * own type.
 */
package de.eltetro.news.home.start.model

import android.support.annotation.StringRes
import de.axelspringer.weltmobil.R
import de.eltetro.news.data.customization.model.WidgetDescriptor
import de.eltetro.news.data.customization.model.WidgetType

/**
 * The getter runs the mapping again on each read, and nothing is cached.
 */
@get:StringRes
val WidgetDescriptor.labelResourceId : Int get() = WidgetType.toLabelResource(type)

@StringRes
fun WidgetType.Companion.toLabelResource(type:Int):Int {
    // Type codes not listed here fall to the else branch and yield 0, while TOP_NEWS, for example,
    // returns label_top_news.
    return when (type) {
        TOP_NEWS -> R.string.label_top_news
        TV_CENTER -> R.string.label_tv_center
        // The curated and plain variants share one label, as ABROAD does below.
        GERMANY,GERMANY_CURATED -> R.string.label_germany
        STOCKS -> R.string.label_stocks
        ABROAD,ABROAD_CURATED -> R.string.label_abroad
        SPORT -> R.string.label_sport
        FAVORITES -> R.string.my_favorites
        MY_TOPICS -> R.string.label_my_topics
        PICTURES_OF_THE_DAY -> R.string.label_pics_of_the_day
        POLITICS -> R.string.label_politics
        ECONOMY -> R.string.label_economy
        PANORAMA -> R.string.label_panorama
        MONEY -> R.string.label_finance
        HEALTH -> R.string.label_health
        DIGITAL_WELT -> R.string.label_digital
        SCIENCE -> R.string.label_science
        TRAVEL -> R.string.label_travel
        CARS -> R.string.label_cars
        ICON -> R.string.label_icon
        CULTURE -> R.string.label_culture
        REGIONAL -> R.string.label_local
        AUDIO -> R.string.label_audio
        VIDEO -> R.string.label_video
        TOP5 -> R.string.label_top5
        WEATHER -> R.string.label_weather
        else -> 0
    }

}
