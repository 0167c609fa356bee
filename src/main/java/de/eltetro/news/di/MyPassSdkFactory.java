/*
 * Supplies the de.altaro.android.core.MyPassSdk object from AppModule.provideMyPassSdk, asking the
 * module on every get() call.
 */
package de.eltetro.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPassSdkFactory implements Factory<de.altaro.android.core.MyPassSdk> {
  private final AppModule appModule;

  public MyPassSdkFactory(AppModule appModule) {  
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public de.altaro.android.core.MyPassSdk get() {  
    // A null SDK object is rejected with a NullPointerException carrying the @Provides message.
    return Preconditions.checkNotNull(
        appModule.provideMyPassSdk(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<de.altaro.android.core.MyPassSdk> create(AppModule appModule) {  
    return new MyPassSdkFactory(appModule);
  }
}
