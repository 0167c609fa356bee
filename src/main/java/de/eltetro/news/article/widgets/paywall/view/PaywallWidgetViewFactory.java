/*
 * Enum singleton used as a Dagger factory; each get or create call returns a new
 * PaywallWidgetViewExtension with no dependencies.
 */
package de.eltetro.news.article.widgets.paywall.view;

import dagger.internal.Factory;

public enum PaywallWidgetViewFactory implements Factory {
  INSTANCE;

  @Override public Object get() {
    return create();
  }

  public PaywallWidgetViewExtension create() {
    return new PaywallWidgetViewExtension();
  }

  public static Factory<PaywallWidgetViewExtension> instance() {
    return (Factory<PaywallWidgetViewExtension>) (Factory) INSTANCE;
  }
}
