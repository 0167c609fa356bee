/*
 * Builds TitleWidgetViewExtension objects for Dagger from a DefaultEvent and the Android
 * Resources, drawing each from its provider on every get() call.
 */
package de.eltetro.news.common.view.widget.titlewidget;

import android.content.res.Resources;

import dagger.internal.Factory;

import de.eltetro.news.common.bus.DefaultEvent;

import javax.inject.Provider;

public final class TitleWidgetViewExtension_Factory implements Factory<TitleWidgetViewExtension> {
  private final Provider<DefaultEvent> arg0Provider;

  private final Provider<Resources> arg1Provider;

  public TitleWidgetViewExtension_Factory(Provider<DefaultEvent> arg0Provider,
      Provider<Resources> arg1Provider) {
    assert arg0Provider != null;
    this.arg0Provider = arg0Provider;
    assert arg1Provider != null;
    this.arg1Provider = arg1Provider;
  }

  @Override
  public TitleWidgetViewExtension get() {
    // Arguments are read in constructor order, event first and resources second; no members
    // injector is involved, so only constructor parameters are supplied.
    return new TitleWidgetViewExtension(arg0Provider.get(), arg1Provider.get());
  }

  public static Factory<TitleWidgetViewExtension> create(Provider<DefaultEvent> arg0Provider,
      Provider<Resources> arg1Provider) {
    return new TitleWidgetViewExtension_Factory(arg0Provider, arg1Provider);
  }
}
