/*
 * Delegates to StorageModule.provideArticlePositionRepository, feeding it a SearchHistoryStore
 * from the provider, and exposes the result as a SearchHistoryCache. Each get() calls the module
 * method again, so whether instances are reused is decided by that method.
 */
package de.eltetro.news.data.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.eltetro.news.data.position.SearchHistoryCache;
import de.eltetro.news.data.position.SearchHistoryStore;

import javax.inject.Provider;

public final class ArticleModuleFactory implements Factory<SearchHistoryCache> {
  private final StorageModule module;

  private final Provider<SearchHistoryStore> mapperProvider;

  public ArticleModuleFactory(StorageModule module,
      Provider<SearchHistoryStore> mapperProvider) {
    assert module != null;
    this.module = module;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SearchHistoryCache get() {
    // A null from the module method throws NullPointerException with this message instead of being
    // passed on.
    return Preconditions.checkNotNull(
        module.provideArticlePositionRepository(mapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchHistoryCache> create(StorageModule module,
      Provider<SearchHistoryStore> mapperProvider) {
    return new ArticleModuleFactory(module, mapperProvider);
  }
}
