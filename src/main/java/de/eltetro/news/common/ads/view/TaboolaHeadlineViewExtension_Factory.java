/*
 * Builds a TaboolaHeadlineViewExtension from one Resources value supplied by the stored provider.
 * Each get() creates a new extension, and create() wraps the given provider in a new factory.
 */
package de.eltetro.news.common.ads.view;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaboolaHeadlineViewExtension_Factory
    implements Factory<TaboolaHeadlineViewExtension> {
  private final Provider<Resources> resourcesProvider;

  public TaboolaHeadlineViewExtension_Factory(Provider<Resources> resourcesProvider) {
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TaboolaHeadlineViewExtension get() {
    // The provider is asked for Resources on every call, so this factory keeps no Resources value
    // of its own.
    return new TaboolaHeadlineViewExtension(resourcesProvider.get());
  }

  public static Factory<TaboolaHeadlineViewExtension> create(
      Provider<Resources> resourcesProvider) {
    return new TaboolaHeadlineViewExtension_Factory(resourcesProvider);
  }
}
