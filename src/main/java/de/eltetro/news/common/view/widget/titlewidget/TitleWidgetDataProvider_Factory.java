/*
 * Stateless single-constant enum factory: create() always returns INSTANCE, and each get() builds
 * a new TitleWidgetDataProvider.
 */
package de.eltetro.news.common.view.widget.titlewidget;

import dagger.internal.Factory;

public enum TitleWidgetDataProvider_Factory implements Factory<TitleWidgetDataProvider> {
  INSTANCE;

  @Override
  public TitleWidgetDataProvider get() {
    return new TitleWidgetDataProvider();
  }

  public static Factory<TitleWidgetDataProvider> create() {
    return INSTANCE;
  }
}
