/*
 * Creates ArticleAuthorWidgetViewExtension objects from an ArticleImageLoader and Resources, each
 * read from its provider on every get() call. Unlike the widget factories, it applies no members
 * injector, so the object is complete once its constructor returns.
 */
package de.eltetro.news.article.widgets.author.view;

import android.content.res.Resources;

import dagger.internal.Factory;

import de.eltetro.news.common.view.context.ArticleImageLoader;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ArticleAuthorWidgetViewExtensionFactory implements Factory<ArticleAuthorWidgetViewExtension> {
  private final Provider<ArticleImageLoader> dependencyProvider;

  private final Provider<Resources> resourcesProvider;

  public ArticleAuthorWidgetViewExtensionFactory(
      Provider<ArticleImageLoader> dependencyProvider,
      Provider<Resources> resourcesProvider) {
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ArticleAuthorWidgetViewExtension get() {
    // Both providers are queried anew on each call, in argument order.
    return new ArticleAuthorWidgetViewExtension(
        dependencyProvider.get(),
        resourcesProvider.get());
  }

  /**
   * Returns a new factory on every call; nothing is cached between calls.
   */
  public static Factory<ArticleAuthorWidgetViewExtension> create(
      Provider<ArticleImageLoader> dependencyProvider,
      Provider<Resources> resourcesProvider) {
    return new ArticleAuthorWidgetViewExtensionFactory(dependencyProvider, resourcesProvider);
  }
}
