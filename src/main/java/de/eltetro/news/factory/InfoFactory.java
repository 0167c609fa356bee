/*
 * Dagger factory that creates a new RatingChangeListener from the current AppUsageTracker on every
 * get call; create is a static shortcut to the constructor.
 */
package de.eltetro.news.factory;

import dagger.internal.Factory;

import de.eltetro.news.data.prefs2.AppUsageTracker;

import javax.inject.Provider;

public final class InfoFactory implements Factory<RatingChangeListener> {
  private final Provider<AppUsageTracker> infoProvider;

  /**
   * The null check is an assert and runs only when assertions are enabled.
   */
  public InfoFactory(Provider<AppUsageTracker> infoProvider) {  
    assert infoProvider != null;
    this.infoProvider = infoProvider;
  }

  @Override
  public RatingChangeListener get() {  
    return new RatingChangeListener(infoProvider.get());
  }

  public static Factory<RatingChangeListener> create(Provider<AppUsageTracker> infoProvider) {  
    return new InfoFactory(infoProvider);
  }
}
