/*
 * Provides an EventBusManager by taking a DefaultEventBusManager from its provider and passing it
 * through AppModule.bindBusSubscriber, so consumers that ask for the interface receive whatever
 * the module returns for the concrete manager. Each get() asks both the provider and the module
 * again.
 */
package de.eltetro.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.eltetro.news.data.bus.DefaultEventBusManager;
import de.eltetro.news.data.bus.EventBusManager;

import javax.inject.Provider;

public final class DataSourceRepositoryFactory implements Factory<EventBusManager> {
  private final AppModule appModule;

  private final Provider<DefaultEventBusManager> defaultEventBusManagerProvider;

  public DataSourceRepositoryFactory(
      AppModule appModule,
      Provider<DefaultEventBusManager> defaultEventBusManagerProvider) {  
    assert appModule != null;
    this.appModule = appModule;
    assert defaultEventBusManagerProvider != null;
    this.defaultEventBusManagerProvider = defaultEventBusManagerProvider;
  }

  @Override
  public EventBusManager get() {  
    // The provider is resolved before bindBusSubscriber runs, so a failure there stops the call
    // early; a null return from the module throws a NullPointerException with the @Provides
    // message.
    return Preconditions.checkNotNull(
        appModule.bindBusSubscriber(defaultEventBusManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBusManager> create(
      AppModule appModule,
      Provider<DefaultEventBusManager> defaultEventBusManagerProvider) {  
    return new DataSourceRepositoryFactory(appModule, defaultEventBusManagerProvider);
  }
}
