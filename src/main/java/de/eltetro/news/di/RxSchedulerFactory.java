/*
 * Supplies an rx CompositeSubscription from AppModule.provideSubscriptions, calling the module
 * anew on every get() call.
 */
package de.eltetro.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxSchedulerFactory implements Factory<rx.subscriptions.CompositeSubscription> {
  private final AppModule appModule;

  public RxSchedulerFactory(AppModule appModule) {  
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public rx.subscriptions.CompositeSubscription get() {  
    // Whether consumers share one CompositeSubscription depends only on provideSubscriptions, and
    // a null result throws a NullPointerException.
    return Preconditions.checkNotNull(
        appModule.provideSubscriptions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<rx.subscriptions.CompositeSubscription> create(AppModule appModule) {  
    return new RxSchedulerFactory(appModule);
  }
}
