package de.eltetro.news.data.position;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() makes a new SearchHistoryStore with its no-arg constructor and passes it with
 * injector to MembersInjectors.injectMembers.
 */
public final class SearchHistoryStoreFactory implements Factory<SearchHistoryStore> {
  private final MembersInjector<SearchHistoryStore> injector;

  public SearchHistoryStoreFactory(MembersInjector<SearchHistoryStore> injector) {
    assert injector != null;
    this.injector = injector;
  }

  @Override
  public SearchHistoryStore get() {
    return MembersInjectors.injectMembers(injector, new SearchHistoryStore());
  }

  public static Factory<SearchHistoryStore> create(MembersInjector<SearchHistoryStore> injector) {
    return new SearchHistoryStoreFactory(injector);
  }
}
