/*
 * Enum singleton factory returning a new ColorResolver from each get(); create() always yields
 * INSTANCE.
 */
package de.eltetro.news.common.android;

import dagger.internal.Factory;

public enum ScreenHelper_Factory implements Factory<ColorResolver> {
  INSTANCE;

  @Override
  public ColorResolver get() {
    return new ColorResolver();
  }

  public static Factory<ColorResolver> create() {
    return INSTANCE;
  }
}
