/*
 * Creates a new TealiumTracker on each get() call, passing its constructor whatever Resources the
 * stored provider returns at that moment. The static of() method is only a shortcut for the
 * constructor.
 */
package de.eltetro.news.tracking;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TealiumTrackerFactory implements Factory<TealiumTracker> {
  private final Provider<Resources> resourcesProvider;

  public TealiumTrackerFactory(Provider<Resources> resourcesProvider) {
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TealiumTracker get() {
    return new TealiumTracker(resourcesProvider.get());
  }

  public static Factory<TealiumTracker> of(Provider<Resources> resourcesProvider) {
    return new TealiumTrackerFactory(resourcesProvider);
  }
}
