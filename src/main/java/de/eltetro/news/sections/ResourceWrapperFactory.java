/*
 * Builds a new SectionWidgetFactory on each get() call, giving its constructor the Resources that
 * the provider yields at that time.
 */
package de.eltetro.news.sections;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceWrapperFactory implements Factory<SectionWidgetFactory> {
  private final Provider<Resources> resourcesProvider;

  /**
   * Stores the provider, not Resources, so nothing is resolved until get(); the assert only fires
   * with assertions on.
   */
  public ResourceWrapperFactory(Provider<Resources> resourcesProvider) {  
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SectionWidgetFactory get() {  
    return new SectionWidgetFactory(resourcesProvider.get());
  }

  public static Factory<SectionWidgetFactory> create(Provider<Resources> resourcesProvider) {  
    return new ResourceWrapperFactory(resourcesProvider);
  }
}
