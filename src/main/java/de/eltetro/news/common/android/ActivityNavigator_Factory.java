/*
 * Enum singleton factory that returns a new DpConverter from each get(); create() always hands out
 * INSTANCE.
 */
package de.eltetro.news.common.android;

import dagger.internal.Factory;

public enum ActivityNavigator_Factory implements Factory<DpConverter> {
  INSTANCE;

  @Override
  public DpConverter get() {
    return new DpConverter();
  }

  public static Factory<DpConverter> create() {
    return INSTANCE;
  }
}
