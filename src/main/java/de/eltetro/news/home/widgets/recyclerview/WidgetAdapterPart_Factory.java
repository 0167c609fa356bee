/*
 * Produces WidgetAdapterPart objects for any DATA type and a widget type that accepts DATA or a
 * supertype of it. Each get() resolves the context once, while the widget provider itself is
 * passed on, so the part can fetch widget instances when it needs them.
 */
package de.eltetro.news.home.widgets.recyclerview;

import dagger.internal.Factory;

import de.eltetro.news.BaseContext;

import javax.inject.Provider;

public final class WidgetAdapterPart_Factory<DATA, WIDGET extends AdapterWidget<? super DATA>>
    implements Factory<WidgetAdapterPart<DATA, WIDGET>> {
  private final Provider<BaseContext> baseContextProvider;
  private final Provider<WIDGET> widgetProvider;

  public WidgetAdapterPart_Factory(
      Provider<BaseContext> baseContextProvider, Provider<WIDGET> widgetProvider) {
    assert baseContextProvider != null;
    this.baseContextProvider = baseContextProvider;
    assert widgetProvider != null;
    this.widgetProvider = widgetProvider;
  }

  @Override
  public WidgetAdapterPart<DATA, WIDGET> get() {
    // No members injector is applied, so the part receives only these two constructor arguments.
    return new WidgetAdapterPart<DATA, WIDGET>(baseContextProvider.get(), widgetProvider);
  }

  public static <DATA, WIDGET extends AdapterWidget<? super DATA>>
      Factory<WidgetAdapterPart<DATA, WIDGET>> create(
          Provider<BaseContext> baseContextProvider, Provider<WIDGET> widgetProvider) {
    return new WidgetAdapterPart_Factory<DATA, WIDGET>(baseContextProvider, widgetProvider);
  }
}
