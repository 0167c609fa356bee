/*
 * Supplies PicturesOfTheDayRepository instances from the news API service and an image size
 * selector. Each get resolves both providers and builds a new repository; nothing is cached here.
 */
package de.eltetro.news.data.pictures_of_the_day;

import de.eltetro.news.data.api.WeltNewsApiService;
import de.eltetro.news.data.image.ImageSizeSelector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PictureOfTheDayRepository_Factory implements Factory<PicturesOfTheDayRepository> {
  private final Provider<WeltNewsApiService> apiProvider;

  private final Provider<ImageSizeSelector> storeProvider;

  public PictureOfTheDayRepository_Factory(
      Provider<WeltNewsApiService> apiProvider, Provider<ImageSizeSelector> storeProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  @Override
  public PicturesOfTheDayRepository get() {
    // The API service is resolved and passed first, then the image size selector. Both are
    // obtained anew on each call, so their lifetime is set by their own providers.
    return new PicturesOfTheDayRepository(apiProvider.get(), storeProvider.get());
  }

  public static Factory<PicturesOfTheDayRepository> create(
      Provider<WeltNewsApiService> apiProvider, Provider<ImageSizeSelector> storeProvider) {
    return new PictureOfTheDayRepository_Factory(apiProvider, storeProvider);
  }
}
