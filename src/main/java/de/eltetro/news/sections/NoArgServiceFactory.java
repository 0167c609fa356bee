/*
 * Hands out a new CuratedWidgetFactory on every get(), through one enum constant shared by all
 * callers.
 */
package de.eltetro.news.sections;

import dagger.internal.Factory;

public enum NoArgServiceFactory implements Factory<CuratedWidgetFactory> {
  INSTANCE;

  @Override
  public CuratedWidgetFactory get() {
    return new CuratedWidgetFactory();
  }

  public static Factory<CuratedWidgetFactory> getInstance() {
    return INSTANCE;
  }
}
