/*
 * Builds DateFormatter objects from a Resources value and a WallClockTimeProvider, each taken from
 * its own stored provider. Each get() constructs a new formatter, and create() forwards both
 * providers to the constructor.
 */
package de.eltetro.news.common.android;

import android.content.res.Resources;

import de.eltetro.news.data.prefs.WallClockTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesHelper_Factory implements Factory<DateFormatter> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<WallClockTimeProvider> dataProvider;

  public ResourcesHelper_Factory(
      Provider<Resources> resourcesProvider, Provider<WallClockTimeProvider> dataProvider) {
    // Non-null is checked here only under enabled assertions.
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public DateFormatter get() {
    // Resources is obtained first and the clock provider second, matching the constructor's
    // parameter order; both are fetched fresh on each call.
    return new DateFormatter(resourcesProvider.get(), dataProvider.get());
  }

  public static Factory<DateFormatter> create(
      Provider<Resources> resourcesProvider, Provider<WallClockTimeProvider> dataProvider) {
    return new ResourcesHelper_Factory(resourcesProvider, dataProvider);
  }
}
