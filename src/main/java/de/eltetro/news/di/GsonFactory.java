/*
 * Supplies the Gson instance from AppModule.provideGson, delegating on every get() call.
 */
package de.eltetro.news.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  private final AppModule appModule;

  public GsonFactory(AppModule appModule) {  
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public Gson get() {  
    // A null from provideGson is rejected with a NullPointerException, and any shared
    // configuration lives in the module method, not here.
    return Preconditions.checkNotNull(
        appModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(AppModule appModule) {  
    return new GsonFactory(appModule);
  }
}
