/*
 * Supplies TaboolaWidgetBuilder objects through one enum constant; asProvider() always returns it,
 * and each get() call constructs a fresh builder.
 */
package de.eltetro.news.factory2;

import dagger.internal.Factory;

public enum TaboolaWidgetBuilderFactory implements Factory<TaboolaWidgetBuilder> {
  INSTANCE;

  @Override
  public TaboolaWidgetBuilder get() {
    return new TaboolaWidgetBuilder();
  }

  public static Factory<TaboolaWidgetBuilder> asProvider() {
    return INSTANCE;
  }
}
