/*
 * Creates a new SafeArticleVideoWidgetViewExtension for each get or create call, passing it an
 * ArticleImageLoader and Android Resources obtained from two providers at that moment. Nothing is
 * cached and no members injection follows construction.
 */
package de.eltetro.news.article.widgets.video.view;

import android.content.res.Resources;

import dagger.internal.Factory;
import de.eltetro.news.common.view.context.ArticleImageLoader;

import javax.inject.Provider;

public final class SafeArticleVideoWidgetViewExtensionFactory implements Factory {
  private final Provider<ArticleImageLoader> viewHelperProvider;
  private final Provider<Resources> resourcesProvider;

  @Override public Object get() {
    return create();
  }

  public SafeArticleVideoWidgetViewExtensionFactory(
      Provider<ArticleImageLoader> viewHelperProvider, Provider<Resources> resourcesProvider) {
    // These null checks run only when Java assertions are enabled.
    assert viewHelperProvider != null;
    this.viewHelperProvider = viewHelperProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  public SafeArticleVideoWidgetViewExtension create() {
    // The image loader is passed first and Resources second, in the constructor's parameter order.
    return new SafeArticleVideoWidgetViewExtension(viewHelperProvider.get(), resourcesProvider.get());
  }

  public static Factory<SafeArticleVideoWidgetViewExtension> create(
      Provider<ArticleImageLoader> viewHelperProvider, Provider<Resources> resourcesProvider) {
    return new SafeArticleVideoWidgetViewExtensionFactory(viewHelperProvider, resourcesProvider);
  }
}
