/*
 * Supplies a CustomTabsIntent.Builder from AppModule.provideCustomTabsBuilder, asking the module
 * each time get() is called.
 */
package de.eltetro.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomTabsIntentBuilderFactory implements Factory<android.support.customtabs.CustomTabsIntent.Builder> {
  private final AppModule appModule;

  public CustomTabsIntentBuilderFactory(AppModule appModule) {  
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public android.support.customtabs.CustomTabsIntent.Builder get() {  
    // A builder is mutable, so whether two consumers share one depends only on
    // provideCustomTabsBuilder; this class adds no caching, and a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNull(
        appModule.provideCustomTabsBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<android.support.customtabs.CustomTabsIntent.Builder> create(AppModule appModule) {  
    return new CustomTabsIntentBuilderFactory(appModule);
  }
}
