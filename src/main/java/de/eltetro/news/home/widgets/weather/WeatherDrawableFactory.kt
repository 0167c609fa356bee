/*
 * Builds font-based weather icons as Drawables, both for a day forecast and for the current
 * weather. Each public method looks up a WeatherIcon through WeatherIcons and hands it to
 * buildIcon. If no icon matches, buildIcon returns null. Otherwise it creates an IconicsDrawable,
 * colors it from a color resource and sizes it from a dimension resource. The size is read in
 * pixels, passed through DpConverter.pxToDp and truncated to Int before it reaches sizeDp.
 */
package de.eltetro.news.home.widgets.weather

import android.graphics.drawable.Drawable
import com.mikepenz.iconics.IconicsDrawable
import de.eltetro.news.BaseContext
import de.eltetro.news.common.android.ColorResolver
import de.eltetro.news.common.android.DpConverter
import de.eltetro.news.data.weather.model.ActualWeather
import de.eltetro.news.data.weather.model.DayForecast
import de.eltetro.news.home.widgets.weather.view.WeatherIconFont.WeatherIcon
import javax.inject.Inject

class WeatherDrawableFactory @Inject constructor(
    private val baseContext: BaseContext,
    private val colorProvider: ColorResolver,
    private val resourcesExtensionsProvider: DpConverter,
    private val weatherIcons: WeatherIcons
) {
    fun forecastIcon(forecast: DayForecast, dimenRes: Int, colorRes: Int): Drawable? {
        // The forecast's weather code goes straight to WeatherIcons.iconFor, so a code with no
        // icon there makes this method return null.
        return buildIcon(weatherIcons.iconFor(forecast.wrcode), dimenRes, colorRes)
    }

    fun actualWeatherIcon(actualWeather: ActualWeather, dimenRes: Int, colorRes: Int): Drawable? {
        // A null or unmapped ActualWeather yields a null icon and so a null Drawable.
        return buildIcon(weatherIcons.iconFor(actualWeather), dimenRes, colorRes)
    }

    // applies the resolved color, then the converted dimension as the icon size
    private fun buildIcon(icon: WeatherIcon?, dimenRes: Int, colorRes: Int): Drawable? =
        icon?.let { IconicsDrawable(baseContext).icon(icon).color(getColor(colorRes)).sizeDp(getDimensionPx(dimenRes)) }

    private fun getColor(resId: Int): Int {
        return colorProvider.getColor(baseContext, resId)
    }

    private fun getDimensionPx(resId: Int): Int {
        // getDimension returns a float in pixels, and toInt truncates the converted value toward
        // zero, so 23.9 becomes 23.
        return resourcesExtensionsProvider.pxToDp(baseContext.resources.getDimension(resId), baseContext.resources)
            .toInt()
    }
}
