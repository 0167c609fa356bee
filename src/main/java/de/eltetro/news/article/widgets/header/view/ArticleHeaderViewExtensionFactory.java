/*
 * A singleton factory whose get() builds a new ArticleHeaderViewExtension with no arguments on
 * every call; instance() returns the single enum constant.
 */
package de.eltetro.news.article.widgets.header.view;

import dagger.internal.Factory;

public enum ArticleHeaderViewExtensionFactory implements Factory<ArticleHeaderViewExtension> {
  INSTANCE;

  @Override
  public ArticleHeaderViewExtension get() {
    return new ArticleHeaderViewExtension();
  }

  public static Factory<ArticleHeaderViewExtension> instance() {
    return INSTANCE;
  }
}
