/*
 * Supplies the LooperThread returned by AppModule.provideLooperThread, which is the type
 * LocalDataSourceFactory takes from its provider.
 */
package de.eltetro.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.eltetro.news.data.local.LooperThread;

public final class SettingsStoreFactory implements Factory<LooperThread> {
  private final AppModule appModule;

  public SettingsStoreFactory(AppModule appModule) {  
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public LooperThread get() {  
    // The module is asked again on each get(), and a null thread is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        appModule.provideLooperThread(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LooperThread> create(AppModule appModule) {  
    return new SettingsStoreFactory(appModule);
  }
}
