package de.eltetro.news.data.articles;

/**
 * Each get() makes a new ArticleTeaserPreferences with its no-arg constructor and passes it with
 * injector to b.a.b_2.a.
 */
public final class ArticleStateFactory implements b.a.a_2<ArticleTeaserPreferences> {
  private final b.a_2<ArticleTeaserPreferences> injector;

  public ArticleStateFactory(b.a_2<ArticleTeaserPreferences> injector) {
    assert injector != null;
    this.injector = injector;
  }

  @Override
  public ArticleTeaserPreferences get() {
    return b.a.b_2.a(injector, new ArticleTeaserPreferences());
  }

  public static b.a.a_2<ArticleTeaserPreferences> create(b.a_2<ArticleTeaserPreferences> injector) {
    return new ArticleStateFactory(injector);
  }
}
