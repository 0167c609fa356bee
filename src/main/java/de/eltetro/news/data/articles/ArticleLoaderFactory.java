/*
 * Supplies TeaserCache instances in two steps: the constructor receives a NanoTimeProvider fetched
 * from sourceProvider, then injector fills the remaining members through
 * MembersInjectors.injectMembers. Both collaborators are fixed at construction, and create is a
 * static shortcut for the constructor.
 */
package de.eltetro.news.data.articles;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.eltetro.news.data.prefs.NanoTimeProvider;

import javax.inject.Provider;

public final class ArticleLoaderFactory implements Factory<TeaserCache> {
  private final MembersInjector<TeaserCache> injector;

  private final Provider<NanoTimeProvider> sourceProvider;

  public ArticleLoaderFactory(
      MembersInjector<TeaserCache> injector,
      Provider<NanoTimeProvider> sourceProvider) {
    // A null injector or provider passes unchecked here unless assertions are enabled.
    assert injector != null;
    this.injector = injector;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public TeaserCache get() {
    // A new TeaserCache is constructed on every call and passed with injector to MembersInjectors.injectMembers, whose
    // result is returned.
    return MembersInjectors.injectMembers(injector, new TeaserCache(sourceProvider.get()));
  }

  public static Factory<TeaserCache> create(
      MembersInjector<TeaserCache> injector,
      Provider<NanoTimeProvider> sourceProvider) {
    return new ArticleLoaderFactory(injector, sourceProvider);
  }
}
