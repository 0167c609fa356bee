/*
 * Builds WeatherPresenter objects from five collaborators: a WeatherRepository, a
 * SchedulerProvider, an RxPermissions instance, a ContentNavigator and WeatherIcons. get()
 * resolves each provider once per call, in the constructor's argument order, and returns a new
 * presenter; the factory itself holds only providers, so creating it does no repository or
 * permission work.
 */
package de.eltetro.news.home.widgets.weather.presenter;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;

import de.eltetro.news.common.ContentNavigator;
import de.eltetro.news.data.bus.SchedulerProvider;
import de.eltetro.news.data.weather.WeatherRepository;
import de.eltetro.news.home.widgets.weather.WeatherIcons;

import javax.inject.Provider;

public final class WeatherPresenterFactory implements Factory<WeatherPresenter> {
  private final Provider<WeatherRepository> weatherRepository;
  /**
   * Field names do not follow their types: dataSource holds the SchedulerProvider and settings
   * holds the ContentNavigator; the constructor and create() take the arguments in the declared
   * order.
   */
  private final Provider<SchedulerProvider> dataSource;
  private final Provider<RxPermissions> permissions;
  private final Provider<ContentNavigator> settings;
  private final Provider<WeatherIcons> iconFont;

  public WeatherPresenterFactory(
      Provider<WeatherRepository> weatherRepository,
      Provider<SchedulerProvider> dataSource,
      Provider<RxPermissions> permissions,
      Provider<ContentNavigator> settings,
      Provider<WeatherIcons> iconFont) {
    assert weatherRepository != null;
    this.weatherRepository = weatherRepository;
    assert dataSource != null;
    this.dataSource = dataSource;
    assert permissions != null;
    this.permissions = permissions;
    assert settings != null;
    this.settings = settings;
    assert iconFont != null;
    this.iconFont = iconFont;
  }

  @Override
  public WeatherPresenter get() {
    return new WeatherPresenter(
        weatherRepository.get(),
        dataSource.get(),
        permissions.get(),
        settings.get(),
        iconFont.get());
  }

  public static Factory<WeatherPresenter> create(
      Provider<WeatherRepository> weatherRepository,
      Provider<SchedulerProvider> dataSource,
      Provider<RxPermissions> permissions,
      Provider<ContentNavigator> settings,
      Provider<WeatherIcons> iconFont) {
    return new WeatherPresenterFactory(weatherRepository, dataSource, permissions, settings, iconFont);
  }
}
