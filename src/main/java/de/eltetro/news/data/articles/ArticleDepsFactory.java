/*
 * Builds an ArticlesWebservice on each get() from three injected providers, asking each provider
 * anew per call and passing the results to the constructor in declaration order. The static create
 * method only forwards to the constructor, and the instance holds no state beyond the three
 * providers.
 */
package de.eltetro.news.data.articles;

import dagger.internal.Factory;

import de.eltetro.news.data.api.WeltNewsApiService;
import de.eltetro.news.data.image.ImageSizeSelector;
import de.eltetro.news.data.mypass.MypassProductRepository;

import javax.inject.Provider;

public final class ArticleDepsFactory implements Factory<ArticlesWebservice> {
  private final Provider<WeltNewsApiService> apiProvider;

  private final Provider<ImageSizeSelector> storeProvider;

  private final Provider<MypassProductRepository> configProvider;

  public ArticleDepsFactory(
      Provider<WeltNewsApiService> apiProvider,
      Provider<ImageSizeSelector> storeProvider,
      Provider<MypassProductRepository> configProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later with a NullPointerException inside get().
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public ArticlesWebservice get() {
    return new ArticlesWebservice(apiProvider.get(), storeProvider.get(), configProvider.get());
  }

  public static Factory<ArticlesWebservice> create(
      Provider<WeltNewsApiService> apiProvider,
      Provider<ImageSizeSelector> storeProvider,
      Provider<MypassProductRepository> configProvider) {
    return new ArticleDepsFactory(apiProvider, storeProvider, configProvider);
  }
}
