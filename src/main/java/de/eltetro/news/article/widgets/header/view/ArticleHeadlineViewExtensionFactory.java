/*
 * Creates ArticleHeadlineViewExtension objects, each constructed with the Resources value the
 * stored provider returns at that call. No members injection is applied.
 */
package de.eltetro.news.article.widgets.header.view;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ArticleHeadlineViewExtensionFactory
    implements Factory<ArticleHeadlineViewExtension> {
  private final Provider<Resources> resourcesProvider;

  public ArticleHeadlineViewExtensionFactory(Provider<Resources> resourcesProvider) {
    // This is checked only when assertions are enabled; otherwise a null provider fails in get().
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ArticleHeadlineViewExtension get() {
    return new ArticleHeadlineViewExtension(resourcesProvider.get());
  }

  public static Factory<ArticleHeadlineViewExtension> create(
      Provider<Resources> resourcesProvider) {
    return new ArticleHeadlineViewExtensionFactory(resourcesProvider);
  }
}
