/*
 * Creates NewstickerTeaserViewExtension objects. Each get call reads one value from each of three
 * providers (a DefaultEvent, an ArticleImageLoader and Android Resources) and passes them to a new
 * extension, so the factory holds no state beyond the providers.
 */
package de.eltetro.news.newsticker.view;

import android.content.res.Resources;

import de.eltetro.news.common.bus.DefaultEvent;
import de.eltetro.news.common.view.context.ArticleImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewstickerTeaserViewExtensionFactory implements Factory<NewstickerTeaserViewExtension> {
  private final Provider<DefaultEvent> formatterProvider;

  private final Provider<ArticleImageLoader> viewHelperProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * The null checks are asserts and run only when assertions are enabled.
   */
  public NewstickerTeaserViewExtensionFactory(Provider<DefaultEvent> formatterProvider, Provider<ArticleImageLoader> viewHelperProvider, Provider<Resources> resourcesProvider) {  
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
    assert viewHelperProvider != null;
    this.viewHelperProvider = viewHelperProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public NewstickerTeaserViewExtension get() {  
    // No caching happens here: two get calls yield two distinct extensions, though their arguments
    // may be shared if the providers return shared objects.
    return new NewstickerTeaserViewExtension(formatterProvider.get(), viewHelperProvider.get(), resourcesProvider.get());
  }

  public static Factory<NewstickerTeaserViewExtension> create(Provider<DefaultEvent> formatterProvider, Provider<ArticleImageLoader> viewHelperProvider, Provider<Resources> resourcesProvider) {  
      return new NewstickerTeaserViewExtensionFactory(formatterProvider, viewHelperProvider, resourcesProvider);
  }
}
