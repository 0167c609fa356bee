/*
 * Enum singleton factory that returns a new AppConfig2 from each get(); create() always yields
 * INSTANCE.
 */
package de.eltetro.news.common.android;

import dagger.internal.Factory;

public enum AppSettings_Factory implements Factory<AppConfig2> {
  INSTANCE;

  @Override
  public AppConfig2 get() {
    return new AppConfig2();
  }

  public static Factory<AppConfig2> create() {
    return INSTANCE;
  }
}
