/*
 * Each get() first asks the provider for a LooperThread and only then calls the module, so an
 * exception from the provider stops the call before provideSchedulers runs. Nothing is kept
 * between calls, and the class holds only the module and that provider.
 */
package de.eltetro.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.eltetro.news.data.local.LooperThread;
import de.eltetro.news.data.bus.SchedulerProvider;

import javax.inject.Provider;

/**
 * Builds the SchedulerProvider with provideSchedulers from a LooperThread supplied by the wired
 * provider.
 */
public final class LocalDataSourceFactory implements Factory<SchedulerProvider> {
  private final AppModule appModule;

  private final Provider<LooperThread> looperThreadProvider;

  public LocalDataSourceFactory(
      AppModule appModule, Provider<LooperThread> looperThreadProvider) {  
    assert appModule != null;
    this.appModule = appModule;
    assert looperThreadProvider != null;
    this.looperThreadProvider = looperThreadProvider;
  }

  @Override
  public SchedulerProvider get() {  
    // A null SchedulerProvider from the module throws a NullPointerException here, so consumers
    // never receive null.
    return Preconditions.checkNotNull(
        appModule.provideSchedulers(looperThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchedulerProvider> create(
      AppModule appModule, Provider<LooperThread> looperThreadProvider) {  
    return new LocalDataSourceFactory(appModule, looperThreadProvider);
  }
}
