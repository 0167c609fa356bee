/*
 * Dagger factory that creates a new TextSizeManager on every get call from a TextSizeSelector and
 * a DefaultEventBus; create is a static shortcut to the constructor.
 */
package de.eltetro.news.article.presenter;

import dagger.internal.Factory;

import de.eltetro.news.article.TextSizeSelector;
import de.eltetro.news.common.bus.DefaultEventBus;

import javax.inject.Provider;

public final class TextSizeManagerFactory implements Factory<TextSizeManager> {
  private final Provider<TextSizeSelector> articleProvider;

  /**
   * Supplies the DefaultEventBus passed as the second constructor argument.
   */
  private final Provider<DefaultEventBus> sizeProvider;

  public TextSizeManagerFactory(Provider<TextSizeSelector> articleProvider, Provider<DefaultEventBus> sizeProvider) {  
    assert articleProvider != null;
    this.articleProvider = articleProvider;
    assert sizeProvider != null;
    this.sizeProvider = sizeProvider;
  }

  @Override
  public TextSizeManager get() {  
    // Each call also asks articleProvider for a TextSizeSelector; if that provider is
    // ArticleFactory, every manager gets its own selector.
    return new TextSizeManager(articleProvider.get(), sizeProvider.get());
  }

  public static Factory<TextSizeManager> create(Provider<TextSizeSelector> articleProvider, Provider<DefaultEventBus> sizeProvider) {  
    return new TextSizeManagerFactory(articleProvider, sizeProvider);
  }
}
