/*
 * Supplies OverlayViewExtension objects to Dagger. Each get() takes one value from each of four
 * providers, an ArticleImageLoader, a ContentNavigator, a ConfigStore and a MultiTracker. It
 * passes them to the constructor in that order. There is no field-injection step. Because a
 * Factory is a Provider, this class can serve as the Provider of OverlayViewExtension that
 * OverlayDialogFragment_MembersInjector expects.
 */
package de.eltetro.news.config.overlay.view;

import dagger.internal.Factory;

import de.eltetro.news.common.ContentNavigator;
import de.eltetro.news.common.view.context.ArticleImageLoader;
import de.eltetro.news.data.config.ConfigStore;
import de.eltetro.news.tracking.MultiTracker;

import javax.inject.Provider;

public final class OverlayViewExtension_Factory implements Factory<OverlayViewExtension> {
  private final Provider<ArticleImageLoader> articleImageLoaderProvider;

  private final Provider<ContentNavigator> contentNavigatorProvider;

  private final Provider<ConfigStore> configStoreProvider;

  private final Provider<MultiTracker> multiTrackerProvider;

  public OverlayViewExtension_Factory(Provider<ArticleImageLoader> articleImageLoaderProvider,
      Provider<ContentNavigator> contentNavigatorProvider, 
      Provider<ConfigStore> configStoreProvider, 
      Provider<MultiTracker> multiTrackerProvider) {
    // Assertions, when enabled, reject null providers here; otherwise a null provider fails only
    // on the first get().
    assert articleImageLoaderProvider != null;
    this.articleImageLoaderProvider = articleImageLoaderProvider;
    assert contentNavigatorProvider != null;
    this.contentNavigatorProvider = contentNavigatorProvider;
    assert configStoreProvider != null;
    this.configStoreProvider = configStoreProvider;
    assert multiTrackerProvider != null;
    this.multiTrackerProvider = multiTrackerProvider;
  }

  @Override
  public OverlayViewExtension get() {
    // A new extension is built on every call, and the same ConfigStore reaches
    // OverlayConfigProvider as well only if both providers return one shared object.
    return new OverlayViewExtension(articleImageLoaderProvider.get(), contentNavigatorProvider.get(), configStoreProvider.get(), multiTrackerProvider.get());
  }

  public static Factory<OverlayViewExtension> create(Provider<ArticleImageLoader> articleImageLoaderProvider,
      Provider<ContentNavigator> contentNavigatorProvider, 
      Provider<ConfigStore> configStoreProvider, 
      Provider<MultiTracker> multiTrackerProvider) {
    return new OverlayViewExtension_Factory(articleImageLoaderProvider, contentNavigatorProvider, configStoreProvider, multiTrackerProvider);
  }
}
