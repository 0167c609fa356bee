/*
 * Stateless enum singleton that returns a fresh WallClockTimeProvider from each get(); instance()
 * exposes the single constant.
 */
package de.eltetro.news.data.prefs;

import dagger.internal.Factory;

public enum SettingsFactory implements Factory<WallClockTimeProvider> {
  INSTANCE;

  @Override
  public WallClockTimeProvider get() {
    return new WallClockTimeProvider();
  }

  public static Factory<WallClockTimeProvider> instance() {
    return INSTANCE;
  }
}
