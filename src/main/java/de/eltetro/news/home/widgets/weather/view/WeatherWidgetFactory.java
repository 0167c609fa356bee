/*
 * Assembles a WeatherWidget from an inflater, a presenter, a view extension and two view-model
 * providers, then runs the members injector on it. The inflater, presenter and extension are
 * resolved once per get(), while the actual and forecast view-model providers are passed through
 * unresolved, so the widget can obtain view models whenever it needs them. Member injection runs
 * only after the constructor returns, so injected members are not yet set while the constructor
 * runs.
 */
package de.eltetro.news.home.widgets.weather.view;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.eltetro.news.home.widgets.weather.presenter.WeatherPresenter;

import javax.inject.Provider;

public final class WeatherWidgetFactory implements Factory<WeatherWidget> {
  private final MembersInjector<WeatherWidget> weatherWidgetMembersInjector;
  private final Provider<LayoutInflater> layoutInflater;
  private final Provider<WeatherPresenter> presenter;
  private final Provider<WeatherViewExtension> viewExtension;
  private final Provider<ActualWeatherViewModel> actualViewModel;
  private final Provider<ForecastWeatherViewModel> forecastViewModel;

  public WeatherWidgetFactory(
      MembersInjector<WeatherWidget> weatherWidgetMembersInjector,
      Provider<LayoutInflater> layoutInflater,
      Provider<WeatherPresenter> presenter,
      Provider<WeatherViewExtension> viewExtension,
      Provider<ActualWeatherViewModel> actualViewModel,
      Provider<ForecastWeatherViewModel> forecastViewModel) {
    // These asserts guard only when assertions are enabled; otherwise a null argument is stored
    // and the failure shows up at get().
    assert weatherWidgetMembersInjector != null;
    this.weatherWidgetMembersInjector = weatherWidgetMembersInjector;
    assert layoutInflater != null;
    this.layoutInflater = layoutInflater;
    assert presenter != null;
    this.presenter = presenter;
    assert viewExtension != null;
    this.viewExtension = viewExtension;
    assert actualViewModel != null;
    this.actualViewModel = actualViewModel;
    assert forecastViewModel != null;
    this.forecastViewModel = forecastViewModel;
  }

  @Override
  public WeatherWidget get() {
    return MembersInjectors.injectMembers(
        weatherWidgetMembersInjector,
        new WeatherWidget(
            layoutInflater.get(),
            presenter.get(),
            viewExtension.get(),
            actualViewModel,
            forecastViewModel));
  }

  public static Factory<WeatherWidget> create(
      MembersInjector<WeatherWidget> weatherWidgetMembersInjector,
      Provider<LayoutInflater> layoutInflater,
      Provider<WeatherPresenter> presenter,
      Provider<WeatherViewExtension> viewExtension,
      Provider<ActualWeatherViewModel> actualViewModel,
      Provider<ForecastWeatherViewModel> forecastViewModel) {
    // Arguments go straight through to the constructor in the same order; no provider is resolved
    // until get().
    return new WeatherWidgetFactory(
        weatherWidgetMembersInjector,
        layoutInflater,
        presenter,
        viewExtension,
        actualViewModel,
        forecastViewModel);
  }
}
