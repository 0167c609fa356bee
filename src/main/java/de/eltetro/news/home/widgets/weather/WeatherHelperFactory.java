/*
 * Stateless enum singleton that supplies a new WeatherIcons object on every get(); create() always
 * returns the single INSTANCE.
 */
package de.eltetro.news.home.widgets.weather;

import dagger.internal.Factory;

public enum WeatherHelperFactory implements Factory<WeatherIcons> {
  INSTANCE;

  @Override
  public WeatherIcons get() {
    return new WeatherIcons();
  }

  public static Factory<WeatherIcons> create() {
    return INSTANCE;
  }
}
