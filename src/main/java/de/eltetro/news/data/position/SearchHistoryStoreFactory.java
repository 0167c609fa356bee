package de.eltetro.news.data.position;

/**
 * Each get() makes a new SearchHistoryStore with its no-arg constructor and passes it with
 * injector to b.a.b_2.a.
 */
public final class SearchHistoryStoreFactory implements b.a.a_2<SearchHistoryStore> {
  private final b.a_2<SearchHistoryStore> injector;

  public SearchHistoryStoreFactory(b.a_2<SearchHistoryStore> injector) {
    assert injector != null;
    this.injector = injector;
  }

  @Override
  public SearchHistoryStore get() {
    return b.a.b_2.a(injector, new SearchHistoryStore());
  }

  public static b.a.a_2<SearchHistoryStore> create(b.a_2<SearchHistoryStore> injector) {
    return new SearchHistoryStoreFactory(injector);
  }
}
