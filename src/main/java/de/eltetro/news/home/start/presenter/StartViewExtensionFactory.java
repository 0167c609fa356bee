/*
 * Enum singleton factory: create always returns the one INSTANCE, while get() builds a new
 * TopNewsWidgetFactory with its no-argument constructor on every call.
 */
package de.eltetro.news.home.start.presenter;

import dagger.internal.Factory;

public enum StartViewExtensionFactory implements Factory<TopNewsWidgetFactory> {
  INSTANCE;

  @Override
  public TopNewsWidgetFactory get() {
    return new TopNewsWidgetFactory();
  }

  public static Factory<TopNewsWidgetFactory> create() {
    return INSTANCE;
  }
}
