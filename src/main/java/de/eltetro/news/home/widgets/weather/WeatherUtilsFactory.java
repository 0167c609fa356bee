/*
 * Stateless enum singleton whose get() returns a new WeatherFormatter each time, with create()
 * handing out INSTANCE.
 */
package de.eltetro.news.home.widgets.weather;

import dagger.internal.Factory;

public enum WeatherUtilsFactory implements Factory<WeatherFormatter> {
  INSTANCE;

  @Override
  public WeatherFormatter get() {
    return new WeatherFormatter();
  }

  public static Factory<WeatherFormatter> create() {
    return INSTANCE;
  }
}
