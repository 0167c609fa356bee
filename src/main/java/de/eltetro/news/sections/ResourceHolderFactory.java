/*
 * Builds a new FavoriteWidgetFactory on each get(), passing it the Resources the provider returns
 * at that moment.
 */
package de.eltetro.news.sections;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceHolderFactory implements Factory<FavoriteWidgetFactory> {
  private final Provider<Resources> resourcesProvider;

  /**
   * Only the provider is kept, so nothing is resolved until get(); the assert checks it just when
   * assertions are enabled.
   */
  public ResourceHolderFactory(Provider<Resources> resourcesProvider) {  
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FavoriteWidgetFactory get() {  
    return new FavoriteWidgetFactory(resourcesProvider.get());
  }

  public static Factory<FavoriteWidgetFactory> create(Provider<Resources> resourcesProvider) {  
    return new ResourceHolderFactory(resourcesProvider);
  }
}
