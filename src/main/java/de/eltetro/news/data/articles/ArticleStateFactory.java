package de.eltetro.news.data.articles;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() makes a new ArticleTeaserPreferences with its no-arg constructor and passes it with
 * injector to MembersInjectors.injectMembers.
 */
public final class ArticleStateFactory implements Factory<ArticleTeaserPreferences> {
  private final MembersInjector<ArticleTeaserPreferences> injector;

  public ArticleStateFactory(MembersInjector<ArticleTeaserPreferences> injector) {
    assert injector != null;
    this.injector = injector;
  }

  @Override
  public ArticleTeaserPreferences get() {
    return MembersInjectors.injectMembers(injector, new ArticleTeaserPreferences());
  }

  public static Factory<ArticleTeaserPreferences> create(MembersInjector<ArticleTeaserPreferences> injector) {
    return new ArticleStateFactory(injector);
  }
}
