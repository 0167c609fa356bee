/*
 * Dagger factory pairing an InternalUrlNavigator provider with a ContentNavigator provider; the
 * static create method wraps both in a new factory instance.
 */
package de.eltetro.news.link;

import dagger.internal.Factory;
import de.eltetro.news.common.ContentNavigator;

import javax.inject.Provider;

/**
 * Returns a new LinkHandler on each call. The InternalUrlNavigator it receives comes from its own
 * provider.
 */
public final class ArticleDataFactory implements Factory {
  private final Provider<InternalUrlNavigator> serviceProvider;
  private final Provider<ContentNavigator> settingsProvider;

  @Override public Object get() {
    return create();
  }

  public ArticleDataFactory(Provider<InternalUrlNavigator> serviceProvider,
      Provider<ContentNavigator> settingsProvider) {
    // Assertions reject null providers only when enabled.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public LinkHandler create() {
    // Both providers are queried on each call, so every LinkHandler gets whatever navigator
    // instances they return at that moment.
    return new LinkHandler(serviceProvider.get(), settingsProvider.get());
  }

  public static Factory<LinkHandler> create(Provider<InternalUrlNavigator> serviceProvider,
      Provider<ContentNavigator> settingsProvider) {
    return new ArticleDataFactory(serviceProvider, settingsProvider);
  }
}
