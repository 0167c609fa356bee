package de.eltetro.news.home.widgets.weather.view

import de.eltetro.news.common.resolution.ResolutionStrategy
import de.eltetro.news.data.weather.model.Weather

/**
 * Rendering side of the weather widget with its two ResolutionStrategy properties.
 */
interface WeatherView {
  fun showWeather(weather: Weather)

  val screenResolution: ResolutionStrategy?

  val resolution: ResolutionStrategy
}
