/*
 * Works like the actual-weather factory but for ForecastWeatherViewModel: each get() resolves the
 * formatter and the drawable factory and constructs a new forecast view model from them, in that
 * order.
 */
package de.eltetro.news.home.widgets.weather.view;

import dagger.internal.Factory;

import de.eltetro.news.home.widgets.weather.WeatherDrawableFactory;
import de.eltetro.news.home.widgets.weather.WeatherFormatter;

import javax.inject.Provider;

public final class ForecastWeatherViewModelFactory implements Factory<ForecastWeatherViewModel> {
  private final Provider<WeatherFormatter> weather;
  /**
   * Holds the WeatherDrawableFactory provider; it is resolved on each get(), not at construction.
   */
  private final Provider<WeatherDrawableFactory> presenter;

  public ForecastWeatherViewModelFactory(
      Provider<WeatherFormatter> weather, Provider<WeatherDrawableFactory> presenter) {
    assert weather != null;
    this.weather = weather;
    assert presenter != null;
    this.presenter = presenter;
  }

  @Override
  public ForecastWeatherViewModel get() {
    return new ForecastWeatherViewModel(weather.get(), presenter.get());
  }

  public static Factory<ForecastWeatherViewModel> create(
      Provider<WeatherFormatter> weather, Provider<WeatherDrawableFactory> presenter) {
    return new ForecastWeatherViewModelFactory(weather, presenter);
  }
}
