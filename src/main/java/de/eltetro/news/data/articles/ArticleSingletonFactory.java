package de.eltetro.news.data.articles;

/**
 * Only the factory is a single enum constant. get() returns a new ArticleWidgetMapper on every
 * call.
 */
public enum ArticleSingletonFactory implements b.a.a_2<ArticleWidgetMapper> {
  INSTANCE;

  @Override
  public ArticleWidgetMapper get() {
    return new ArticleWidgetMapper();
  }

  public static b.a.a_2<ArticleWidgetMapper> instance() {
    return INSTANCE;
  }
}
