/*
 * Dagger factory that creates a new TextSizeSelector from the current AppPreferences on every get
 * call; create is a static shortcut to the constructor.
 */
package de.eltetro.news.article;

import dagger.internal.Factory;

import de.eltetro.news.data.local.AppPreferences;

import javax.inject.Provider;

public final class ArticleFactory implements Factory<TextSizeSelector> {
  private final Provider<AppPreferences> repositoryProvider;

  public ArticleFactory(Provider<AppPreferences> repositoryProvider) {  
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TextSizeSelector get() {  
    // A new selector is built on each call; nothing is cached.
    return new TextSizeSelector(repositoryProvider.get());
  }

  public static Factory<TextSizeSelector> create(Provider<AppPreferences> repositoryProvider) {  
    return new ArticleFactory(repositoryProvider);
  }
}
