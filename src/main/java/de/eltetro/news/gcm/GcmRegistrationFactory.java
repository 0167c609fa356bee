/*
 * Produces PushSubscriptionChecker objects for injection from four providers: AppPreferences,
 * GcmRegistrator, PushTopicsRepository and SchedulerProvider. The static create(...) builds the
 * factory once. Each get() or create() afterwards pulls a value from each provider and calls the
 * constructor, so the number of checkers depends on how often get() is called.
 */
package de.eltetro.news.gcm;

import dagger.internal.Factory;

public final class GcmRegistrationFactory implements Factory {
  private final javax.inject.Provider<de.eltetro.news.data.local.AppPreferences> dataStoreProvider;
  private final javax.inject.Provider<de.eltetro.news.gcm.GcmRegistrator> registrationHandlerProvider;
  private final javax.inject.Provider<de.eltetro.news.data.gcm.PushTopicsRepository> gcmRegistrarProvider;
  private final javax.inject.Provider<de.eltetro.news.data.bus.SchedulerProvider> eventListenerProvider;
  
  @Override
  public Object get() {  
    return create();
  }
  
  public GcmRegistrationFactory(javax.inject.Provider<de.eltetro.news.data.local.AppPreferences> dataStoreProvider, javax.inject.Provider<de.eltetro.news.gcm.GcmRegistrator> registrationHandlerProvider, javax.inject.Provider<de.eltetro.news.data.gcm.PushTopicsRepository> gcmRegistrarProvider, javax.inject.Provider<de.eltetro.news.data.bus.SchedulerProvider> eventListenerProvider) {  
    // Null providers are rejected only when assertions are enabled; otherwise the failure moves to
    // the first create().
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
    assert registrationHandlerProvider != null;
    this.registrationHandlerProvider = registrationHandlerProvider;
    assert gcmRegistrarProvider != null;
    this.gcmRegistrarProvider = gcmRegistrarProvider;
    assert eventListenerProvider != null;
    this.eventListenerProvider = eventListenerProvider;
  }
  
  public de.eltetro.news.gcm.PushSubscriptionChecker create(){  
    // gcmRegistrarProvider supplies the PushTopicsRepository and eventListenerProvider the
    // SchedulerProvider. The argument order here must match the PushSubscriptionChecker
    // constructor's parameter order.
    return new de.eltetro.news.gcm.PushSubscriptionChecker(dataStoreProvider.get(), registrationHandlerProvider.get(), gcmRegistrarProvider.get(), eventListenerProvider.get());
  }
  
  public static Factory<de.eltetro.news.gcm.PushSubscriptionChecker> create(javax.inject.Provider<de.eltetro.news.data.local.AppPreferences> dataStoreProvider, javax.inject.Provider<de.eltetro.news.gcm.GcmRegistrator> registrationHandlerProvider, javax.inject.Provider<de.eltetro.news.data.gcm.PushTopicsRepository> gcmRegistrarProvider, javax.inject.Provider<de.eltetro.news.data.bus.SchedulerProvider> eventListenerProvider) {  
    return new GcmRegistrationFactory(dataStoreProvider, registrationHandlerProvider, gcmRegistrarProvider, eventListenerProvider);
  }
}
