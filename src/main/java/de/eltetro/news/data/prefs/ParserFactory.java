/*
 * Stateless enum singleton; get() creates a new NanoTimeProvider on every call and needs no
 * dependencies.
 */
package de.eltetro.news.data.prefs;

import dagger.internal.Factory;

public enum ParserFactory implements Factory<NanoTimeProvider> {
  INSTANCE;

  @Override
  public NanoTimeProvider get() {
    return new NanoTimeProvider();
  }

  public static Factory<NanoTimeProvider> instance() {
    return INSTANCE;
  }
}
