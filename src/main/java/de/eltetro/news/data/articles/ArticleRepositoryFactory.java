/*
 * Creates ArticleContentCache objects by combining constructor injection and member injection: a
 * NanoTimeProvider and a LoginPruneStrategy keyed by String with ArticleContent values go into the
 * constructor, after which injector sets the remaining members. Nothing is kept between calls, so
 * each get() yields a distinct cache instance, sharing state only where the injected providers
 * themselves return shared objects.
 */
package de.eltetro.news.data.articles;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.eltetro.news.data.articles.model.ArticleContent;
import de.eltetro.news.data.cache.LoginPruneStrategy;
import de.eltetro.news.data.prefs.NanoTimeProvider;

import javax.inject.Provider;

public final class ArticleRepositoryFactory implements Factory<ArticleContentCache> {
  private final MembersInjector<ArticleContentCache> injector;

  private final Provider<NanoTimeProvider> sourceProvider;

  /**
   * The generic key and value types must match the cache's constructor; a provider of a prune
   * strategy with other type arguments will not compile here.
   */
  private final Provider<LoginPruneStrategy<String, ArticleContent>> cacheProvider;

  public ArticleRepositoryFactory(
      MembersInjector<ArticleContentCache> injector,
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
    // hands it with injector to MembersInjectors.injectMembers.
    return MembersInjectors.injectMembers(injector, new ArticleContentCache(sourceProvider.get(), cacheProvider.get()));
  }

  public static Factory<ArticleContentCache> create(
      MembersInjector<ArticleContentCache> injector,
      Provider<NanoTimeProvider> sourceProvider,
      Provider<LoginPruneStrategy<String, ArticleContent>> cacheProvider) {
    return new ArticleRepositoryFactory(injector, sourceProvider, cacheProvider);
  }
}
