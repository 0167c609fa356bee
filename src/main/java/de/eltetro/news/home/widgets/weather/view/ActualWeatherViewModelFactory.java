/*
 * Creates ActualWeatherViewModel objects by resolving a WeatherFormatter and a
 * WeatherDrawableFactory when get() runs and passing both to the constructor; each call yields a
 * new view model.
 */
package de.eltetro.news.home.widgets.weather.view;

import dagger.internal.Factory;

import de.eltetro.news.home.widgets.weather.WeatherDrawableFactory;
import de.eltetro.news.home.widgets.weather.WeatherFormatter;

import javax.inject.Provider;

public final class ActualWeatherViewModelFactory implements Factory<ActualWeatherViewModel> {
  private final Provider<WeatherFormatter> weather;
  /**
   * This provider named presenter supplies the WeatherDrawableFactory, the view model's second
   * constructor argument.
   */
  private final Provider<WeatherDrawableFactory> presenter;

  public ActualWeatherViewModelFactory(
      Provider<WeatherFormatter> weather, Provider<WeatherDrawableFactory> presenter) {
    assert weather != null;
    this.weather = weather;
    assert presenter != null;
    this.presenter = presenter;
  }

  @Override
  public ActualWeatherViewModel get() {
    return new ActualWeatherViewModel(weather.get(), presenter.get());
  }

  public static Factory<ActualWeatherViewModel> create(
      Provider<WeatherFormatter> weather, Provider<WeatherDrawableFactory> presenter) {
    return new ActualWeatherViewModelFactory(weather, presenter);
  }
}
