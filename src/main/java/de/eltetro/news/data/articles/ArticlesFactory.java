/*
 * Assembles an ArticleRepository from five providers: the webservice, the article content cache,
 * the teaser cache, favorites and history. On each get() the providers are called left to right in
 * that order and their results go straight to the constructor, so a provider that throws stops
 * construction before the later providers run.
 */
package de.eltetro.news.data.articles;

import dagger.internal.Factory;

import de.eltetro.news.data.favorites.FavoritesRepository;
import de.eltetro.news.data.history.HistoryRepository;

import javax.inject.Provider;

public final class ArticlesFactory implements Factory<ArticleRepository> {
  /**
   * The field names do not follow the provided types: depsProvider yields the webservice,
   * loaderProvider the content cache, stateProvider the teaser cache, sourceProvider favorites and
   * groupProvider history.
   */
  private final Provider<ArticlesWebservice> depsProvider;

  private final Provider<ArticleContentCache> loaderProvider;

  private final Provider<TeaserCache> stateProvider;

  private final Provider<FavoritesRepository> sourceProvider;

  private final Provider<HistoryRepository> groupProvider;

  public ArticlesFactory(
      Provider<ArticlesWebservice> depsProvider,
      Provider<ArticleContentCache> loaderProvider,
      Provider<TeaserCache> stateProvider,
      Provider<FavoritesRepository> sourceProvider,
      Provider<HistoryRepository> groupProvider) {
    assert depsProvider != null;
    this.depsProvider = depsProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert groupProvider != null;
    this.groupProvider = groupProvider;
  }

  @Override
  public ArticleRepository get() {
    return new ArticleRepository(depsProvider.get(), loaderProvider.get(), stateProvider.get(), sourceProvider.get(), groupProvider.get());
  }

  public static Factory<ArticleRepository> create(
      Provider<ArticlesWebservice> depsProvider,
      Provider<ArticleContentCache> loaderProvider,
      Provider<TeaserCache> stateProvider,
      Provider<FavoritesRepository> sourceProvider,
      Provider<HistoryRepository> groupProvider) {
    return new ArticlesFactory(depsProvider, loaderProvider, stateProvider, sourceProvider, groupProvider);
  }
}
