/*
 * Dagger factory that builds a new PublicationDateFormatter on each get call from Android
 * Resources and a WallClockTimeProvider; create is a static shortcut to the constructor.
 */
package de.eltetro.news.article.presenter;

import android.content.res.Resources;

import dagger.internal.Factory;

import de.eltetro.news.data.prefs.WallClockTimeProvider;

import javax.inject.Provider;

public final class ResourcesPresenterFactory implements Factory<PublicationDateFormatter> {
  private final Provider<Resources> resourcesProvider;

  /**
   * Supplies the WallClockTimeProvider, the same type CommonDataFactory passes to SessionTracker.
   */
  private final Provider<WallClockTimeProvider> mediaProvider;

  public ResourcesPresenterFactory(Provider<Resources> resourcesProvider, Provider<WallClockTimeProvider> mediaProvider) {  
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert mediaProvider != null;
    this.mediaProvider = mediaProvider;
  }

  @Override
  public PublicationDateFormatter get() {  
    // Arguments go in constructor order, Resources first and then the time provider.
    return new PublicationDateFormatter(resourcesProvider.get(), mediaProvider.get());
  }

  public static Factory<PublicationDateFormatter> create(Provider<Resources> resourcesProvider, Provider<WallClockTimeProvider> mediaProvider) {  
    return new ResourcesPresenterFactory(resourcesProvider, mediaProvider);
  }
}
