/*
 * Supplies the java.util.Random from AppModule.provideRandom, asking the module again on every
 * get() call.
 */
package de.eltetro.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Random;

public final class RandomFactory implements Factory<Random> {
  private final AppModule appModule;

  public RandomFactory(AppModule appModule) {  
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public Random get() {  
    // A null from provideRandom is rejected with a NullPointerException, and nothing is cached
    // here.
    return Preconditions.checkNotNull(
        appModule.provideRandom(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Random> create(AppModule appModule) {  
    return new RandomFactory(appModule);
  }
}
