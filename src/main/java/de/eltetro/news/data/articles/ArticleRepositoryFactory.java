package de.eltetro.news.data.articles;

import de.eltetro.news.data.articles.model.ArticleContent;
import de.eltetro.news.data.cache.LoginPruneStrategy;
import de.eltetro.news.data.prefs.NanoTimeProvider;

import javax.inject.Provider;

/**
 * Produces ArticleContentCache, not a repository. It needs a time source and a LoginPruneStrategy
 * keyed by String with ArticleContent values.
 */
public final class ArticleRepositoryFactory implements b.a.a_2<ArticleContentCache> {
  private final b.a_2<ArticleContentCache> injector;

  private final Provider<NanoTimeProvider> sourceProvider;

  private final Provider<LoginPruneStrategy<String, ArticleContent>> cacheProvider;

  public ArticleRepositoryFactory(
      b.a_2<ArticleContentCache> injector,
      Provider<NanoTimeProvider> sourceProvider,
      Provider<LoginPruneStrategy<String, ArticleContent>> cacheProvider) {
    assert injector != null;
    this.injector = injector;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ArticleContentCache get() {
    // Each call constructs a fresh cache, resolving the time source before the prune strategy, and
    // hands it with injector to b.a.b_2.a.
    return b.a.b_2.a(injector, new ArticleContentCache(sourceProvider.get(), cacheProvider.get()));
  }

  public static b.a.a_2<ArticleContentCache> create(
      b.a_2<ArticleContentCache> injector,
      Provider<NanoTimeProvider> sourceProvider,
      Provider<LoginPruneStrategy<String, ArticleContent>> cacheProvider) {
    return new ArticleRepositoryFactory(injector, sourceProvider, cacheProvider);
  }
}
