/*
 * Fills the seven injectable fields of an already constructed ImageGalleryPresenter from providers
 * supplied at construction. The values cover tracking, navigation, image loading, image saving,
 * schedulers, runtime permissions and the base context. ImageGalleryPresenterFactory passes each
 * new presenter to a members injector of this type, so the presenter has these fields only after
 * injectMembers returns. Every injection asks each provider again, so whether two presenters share
 * an object depends on how that provider is bound.
 */
package de.eltetro.news.gallery.presenter;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import de.eltetro.news.BaseContext;
import de.eltetro.news.common.ContentNavigator;
import de.eltetro.news.common.imagecache.ImageDownloader;
import de.eltetro.news.common.view.context.ArticleImageLoader;
import de.eltetro.news.data.bus.SchedulerProvider;
import de.eltetro.news.tracking.MultiTracker;

import javax.inject.Provider;

public final class ImageGalleryPresenterMembersInjector implements MembersInjector<ImageGalleryPresenter> {
  private final Provider<MultiTracker> multiTrackerProvider;
  private final Provider<ContentNavigator> uiNavigatorProvider;
  private final Provider<ArticleImageLoader> imageLoaderProvider;
  private final Provider<ImageDownloader> bitmapSaverProvider;
  private final Provider<SchedulerProvider> schedulersProvider;
  private final Provider<RxPermissions> rxPermissionsProvider;
  private final Provider<BaseContext> baseContextProvider;

  public ImageGalleryPresenterMembersInjector(Provider<MultiTracker> multiTrackerProvider, Provider<ContentNavigator> uiNavigatorProvider, Provider<ArticleImageLoader> imageLoaderProvider, Provider<ImageDownloader> bitmapSaverProvider, Provider<SchedulerProvider> schedulersProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<BaseContext> baseContextProvider) {
    // These checks run only when the JVM has assertions enabled. Without them a null provider is
    // stored anyway and fails with a NullPointerException at the first injectMembers call.
    assert multiTrackerProvider != null;
    this.multiTrackerProvider = multiTrackerProvider;
    assert uiNavigatorProvider != null;
    this.uiNavigatorProvider = uiNavigatorProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert bitmapSaverProvider != null;
    this.bitmapSaverProvider = bitmapSaverProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert rxPermissionsProvider != null;
    this.rxPermissionsProvider = rxPermissionsProvider;
    assert baseContextProvider != null;
    this.baseContextProvider = baseContextProvider;
  }

  @Override
  public void injectMembers(ImageGalleryPresenter instance) {
    // Rejects null up front with a clear message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order. If a provider throws, the fields above it are already
    // written and the ones below stay unset.
    instance.multiTracker = multiTrackerProvider.get();
    instance.uiNavigator = uiNavigatorProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.bitmapSaver = bitmapSaverProvider.get();
    instance.schedulers = schedulersProvider.get();
    instance.rxPermissions = rxPermissionsProvider.get();
    instance.baseContext = baseContextProvider.get();
  }

  /**
   * Static shortcut for the constructor, taking the same seven providers in the same order.
   */
  public static MembersInjector<ImageGalleryPresenter> of(Provider<MultiTracker> multiTrackerProvider, Provider<ContentNavigator> uiNavigatorProvider, Provider<ArticleImageLoader> imageLoaderProvider, Provider<ImageDownloader> bitmapSaverProvider, Provider<SchedulerProvider> schedulersProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<BaseContext> baseContextProvider) {
    return new ImageGalleryPresenterMembersInjector(multiTrackerProvider, uiNavigatorProvider, imageLoaderProvider, bitmapSaverProvider, schedulersProvider, rxPermissionsProvider, baseContextProvider);
  }
}
