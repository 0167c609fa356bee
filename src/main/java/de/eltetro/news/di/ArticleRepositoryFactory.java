/*
 * Builds a MultiTracker by resolving five providers (the tealium, adjust-abo and infonline
 * trackers, the tracking preferences and the mypass product repository) and passing their results
 * to AppModule.provideTracker. Each get() resolves all five providers again and calls the module
 * again, because this class keeps no instance between calls. A null from the module is rejected
 * with a NullPointerException carrying the @Provides message. create is a static shorthand for the
 * constructor and adds no checks of its own.
 */
package de.eltetro.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.eltetro.news.data.mypass.MypassProductRepository;
import de.eltetro.news.tracking.AdjustAboTracker;
import de.eltetro.news.tracking.InfonlineTracker;
import de.eltetro.news.tracking.MultiTracker;
import de.eltetro.news.tracking.TealiumTracker;
import de.eltetro.news.tracking.TrackingPreferences;

import javax.inject.Provider;

public final class ArticleRepositoryFactory implements Factory<MultiTracker> {
  private final AppModule appModule;

  private final Provider<TealiumTracker> tealiumTrackerProvider;

  private final Provider<AdjustAboTracker> adjustAboTrackerProvider;

  private final Provider<InfonlineTracker> infonlineTrackerProvider;

  private final Provider<TrackingPreferences> trackingPreferencesProvider;

  private final Provider<MypassProductRepository> mypassProductRepositoryProvider;

  public ArticleRepositoryFactory(
      AppModule appModule,
      Provider<TealiumTracker> tealiumTrackerProvider,
      Provider<AdjustAboTracker> adjustAboTrackerProvider,
      Provider<InfonlineTracker> infonlineTrackerProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<MypassProductRepository> mypassProductRepositoryProvider) {  
    // These asserts run only when the JVM has assertions enabled; with them off, a null argument
    // is stored silently and fails only later, as a NullPointerException, at the first get().
    assert appModule != null;
    this.appModule = appModule;
    assert tealiumTrackerProvider != null;
    this.tealiumTrackerProvider = tealiumTrackerProvider;
    assert adjustAboTrackerProvider != null;
    this.adjustAboTrackerProvider = adjustAboTrackerProvider;
    assert infonlineTrackerProvider != null;
    this.infonlineTrackerProvider = infonlineTrackerProvider;
    assert trackingPreferencesProvider != null;
    this.trackingPreferencesProvider = trackingPreferencesProvider;
    assert mypassProductRepositoryProvider != null;
    this.mypassProductRepositoryProvider = mypassProductRepositoryProvider;
  }

  @Override
  public MultiTracker get() {  
    // Java evaluates arguments left to right, so tealiumTrackerProvider is asked first and
    // mypassProductRepositoryProvider last; if one provider throws, the later ones are not asked
    // and provideTracker is never reached.
    return Preconditions.checkNotNull(
        appModule.provideTracker(tealiumTrackerProvider.get(), adjustAboTrackerProvider.get(), infonlineTrackerProvider.get(), trackingPreferencesProvider.get(), mypassProductRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MultiTracker> create(
      AppModule appModule,
      Provider<TealiumTracker> tealiumTrackerProvider,
      Provider<AdjustAboTracker> adjustAboTrackerProvider,
      Provider<InfonlineTracker> infonlineTrackerProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<MypassProductRepository> mypassProductRepositoryProvider) {  
    return new ArticleRepositoryFactory(appModule, tealiumTrackerProvider, adjustAboTrackerProvider, infonlineTrackerProvider, trackingPreferencesProvider, mypassProductRepositoryProvider);
  }
}
