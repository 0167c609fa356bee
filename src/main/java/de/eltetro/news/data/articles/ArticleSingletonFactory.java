/*
 * A stateless enum singleton whose get() returns a new ArticleWidgetMapper from its no-argument
 * constructor on every call.
 */
package de.eltetro.news.data.articles;

import dagger.internal.Factory;

public enum ArticleSingletonFactory implements Factory<ArticleWidgetMapper> {
  INSTANCE;

  @Override
  public ArticleWidgetMapper get() {
    return new ArticleWidgetMapper();
  }

  public static Factory<ArticleWidgetMapper> instance() {
    return INSTANCE;
  }
}
