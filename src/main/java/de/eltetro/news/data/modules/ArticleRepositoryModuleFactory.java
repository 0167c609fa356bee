/*
 * Obtains a HistoryRepository by calling StorageModule.provideHistoryRepository with an
 * ArticleTeaserPreferences from the provider. Every get() repeats that call, using the module
 * instance given to the constructor each time.
 */
package de.eltetro.news.data.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.eltetro.news.data.articles.ArticleTeaserPreferences;
import de.eltetro.news.data.history.HistoryRepository;

import javax.inject.Provider;

public final class ArticleRepositoryModuleFactory implements Factory<HistoryRepository> {
  private final StorageModule module;

  private final Provider<ArticleTeaserPreferences> articleRepositoryProvider;

  public ArticleRepositoryModuleFactory(StorageModule module,
      Provider<ArticleTeaserPreferences> articleRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert articleRepositoryProvider != null;
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  @Override
  public HistoryRepository get() {
    // Preconditions.checkNotNull turns a null result into a NullPointerException carrying the
    // given message, so callers never receive null from this factory.
    return Preconditions.checkNotNull(
        module.provideHistoryRepository(articleRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryRepository> create(StorageModule module,
      Provider<ArticleTeaserPreferences> articleRepositoryProvider) {
    return new ArticleRepositoryModuleFactory(module, articleRepositoryProvider);
  }
}
