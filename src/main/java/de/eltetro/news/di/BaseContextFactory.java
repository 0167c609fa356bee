/*
 * Supplies the BaseContext returned by AppModule.getBaseContext, asking the module anew on each
 * get() call.
 */
package de.eltetro.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.eltetro.news.BaseContext;

public final class BaseContextFactory implements Factory<BaseContext> {
  private final AppModule appModule;

  public BaseContextFactory(AppModule appModule) {  
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public BaseContext get() {  
    // If getBaseContext yields null, checkNotNull throws a NullPointerException instead of letting
    // null be injected.
    return Preconditions.checkNotNull(
        appModule.getBaseContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseContext> create(AppModule appModule) {  
    return new BaseContextFactory(appModule);
  }
}
