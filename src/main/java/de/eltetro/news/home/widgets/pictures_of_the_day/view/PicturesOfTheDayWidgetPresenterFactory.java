/*
 * Creates ImageShaker instances purely through constructor injection, with no members injector
 * involved. Each get() pulls one value from each of five providers, an image loader, a scheduler
 * provider, an ImageViewRandomizer, a CropRandomizer and a Ticker, and passes them in that order
 * to the ImageShaker constructor. The factory holds only the providers and keeps no built
 * instance.
 */
package de.eltetro.news.home.widgets.pictures_of_the_day.view;

import de.eltetro.news.common.subscribers.Ticker;
import de.eltetro.news.common.view.context.GlideImageLoader;
import de.eltetro.news.data.bus.SchedulerProvider;
import de.eltetro.news.home.widgets.pictures_of_the_day.presenter.CropRandomizer;
import de.eltetro.news.home.widgets.pictures_of_the_day.presenter.ImageViewRandomizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicturesOfTheDayWidgetPresenterFactory implements Factory<ImageShaker> {
  private final Provider<GlideImageLoader> imageLoaderHolderProvider;
  private final Provider<SchedulerProvider> appDataSourceProvider;
  private final Provider<ImageViewRandomizer> itemProvider;
  private final Provider<CropRandomizer> modelProvider;
  private final Provider<Ticker> imageCacheProvider;

  public PicturesOfTheDayWidgetPresenterFactory(
      Provider<GlideImageLoader> imageLoaderHolderProvider,
      Provider<SchedulerProvider> appDataSourceProvider,
      Provider<ImageViewRandomizer> itemProvider,
      Provider<CropRandomizer> modelProvider,
      Provider<Ticker> imageCacheProvider) {
    // Each assertion runs only when assertions are enabled; a null provider left unchecked
    // surfaces as a NullPointerException at the first get().
    assert imageLoaderHolderProvider != null;
    this.imageLoaderHolderProvider = imageLoaderHolderProvider;
    assert appDataSourceProvider != null;
    this.appDataSourceProvider = appDataSourceProvider;
    assert itemProvider != null;
    this.itemProvider = itemProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert imageCacheProvider != null;
    this.imageCacheProvider = imageCacheProvider;
  }

  @Override
  public ImageShaker get() {
    // Arguments are evaluated left to right, so the providers are called in field-declaration
    // order; a provider that throws stops the build before the later providers run.
    return new ImageShaker(
        imageLoaderHolderProvider.get(),
        appDataSourceProvider.get(),
        itemProvider.get(),
        modelProvider.get(),
        imageCacheProvider.get());
  }

  public static Factory<ImageShaker> create(
      Provider<GlideImageLoader> imageLoaderHolderProvider,
      Provider<SchedulerProvider> appDataSourceProvider,
      Provider<ImageViewRandomizer> itemProvider,
      Provider<CropRandomizer> modelProvider,
      Provider<Ticker> imageCacheProvider) {
    return new PicturesOfTheDayWidgetPresenterFactory(
        imageLoaderHolderProvider,
        appDataSourceProvider,
        itemProvider,
        modelProvider,
        imageCacheProvider);
  }
}
