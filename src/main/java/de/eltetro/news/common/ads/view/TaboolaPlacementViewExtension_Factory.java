/*
 * Builds TaboolaPlacementViewExtension objects from a Resources value and an ArticleImageLoader,
 * each taken from its own stored provider. Each get() makes a new extension, and create() forwards
 * both providers to the constructor.
 */
package de.eltetro.news.common.ads.view;

import android.content.res.Resources;

import de.eltetro.news.common.view.context.ArticleImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaboolaPlacementViewExtension_Factory
    implements Factory<TaboolaPlacementViewExtension> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<ArticleImageLoader> viewProvider;

  public TaboolaPlacementViewExtension_Factory(
      Provider<Resources> resourcesProvider, Provider<ArticleImageLoader> viewProvider) {
    // The assert-based null checks apply only when assertions are enabled; without them a null
    // provider surfaces as an exception inside get().
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public TaboolaPlacementViewExtension get() {
    // Resources is fetched before the image loader, matching the constructor's parameter order.
    return new TaboolaPlacementViewExtension(resourcesProvider.get(), viewProvider.get());
  }

  public static Factory<TaboolaPlacementViewExtension> create(
      Provider<Resources> resourcesProvider, Provider<ArticleImageLoader> viewProvider) {
    return new TaboolaPlacementViewExtension_Factory(resourcesProvider, viewProvider);
  }
}
