/*
 * Supplies the Android Resources returned by AppModule.provideResources, calling the module on
 * each get() without caching.
 */
package de.eltetro.news.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourcesFactory implements Factory<Resources> {
  private final AppModule appModule;

  public ResourcesFactory(AppModule appModule) {  
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public Resources get() {  
    // If provideResources yields null, checkNotNull throws a NullPointerException with the
    // @Provides message.
    return Preconditions.checkNotNull(
        appModule.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(AppModule appModule) {  
    return new ResourcesFactory(appModule);
  }
}
