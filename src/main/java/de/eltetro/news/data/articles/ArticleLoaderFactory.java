package de.eltetro.news.data.articles;

import de.eltetro.news.data.prefs.NanoTimeProvider;

import javax.inject.Provider;

/**
 * Produces TeaserCache from a NanoTimeProvider. The class name does not match the type built.
 */
public final class ArticleLoaderFactory implements b.a.a_2<TeaserCache> {
  private final b.a_2<TeaserCache> injector;

  private final Provider<NanoTimeProvider> sourceProvider;

  public ArticleLoaderFactory(
      b.a_2<TeaserCache> injector,
      Provider<NanoTimeProvider> sourceProvider) {
    assert injector != null;
    this.injector = injector;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public TeaserCache get() {
    // A new TeaserCache is constructed on every call and passed with injector to b.a.b_2.a, whose
    // result is returned.
    return b.a.b_2.a(injector, new TeaserCache(sourceProvider.get()));
  }

  public static b.a.a_2<TeaserCache> create(
      b.a_2<TeaserCache> injector,
      Provider<NanoTimeProvider> sourceProvider) {
    return new ArticleLoaderFactory(injector, sourceProvider);
  }
}
