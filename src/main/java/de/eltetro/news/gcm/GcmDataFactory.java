/*
 * Builds GcmTokenInvalidator objects for injection: the static create(...) wraps an AppPreferences
 * provider and a PushSubscriptionChecker provider, and each later get() or create() pulls one
 * value from each and passes both to the constructor.
 */
package de.eltetro.news.gcm;

import dagger.internal.Factory;

public final class GcmDataFactory implements Factory {
  private final javax.inject.Provider<de.eltetro.news.data.local.AppPreferences> dataStoreProvider;
  private final javax.inject.Provider<de.eltetro.news.gcm.PushSubscriptionChecker> registrationHandlerProvider;
  
  @Override
  public Object get() {  
    return create();
  }
  
  public GcmDataFactory(javax.inject.Provider<de.eltetro.news.data.local.AppPreferences> dataStoreProvider, javax.inject.Provider<de.eltetro.news.gcm.PushSubscriptionChecker> registrationHandlerProvider) {  
    // These asserts run only when Java assertions are enabled; without them a null provider is
    // stored and fails with a NullPointerException at the first create().
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
    assert registrationHandlerProvider != null;
    this.registrationHandlerProvider = registrationHandlerProvider;
  }
  
  public de.eltetro.news.gcm.GcmTokenInvalidator create(){  
    return new de.eltetro.news.gcm.GcmTokenInvalidator(dataStoreProvider.get(), registrationHandlerProvider.get());
  }
  
  public static Factory<de.eltetro.news.gcm.GcmTokenInvalidator> create(javax.inject.Provider<de.eltetro.news.data.local.AppPreferences> dataStoreProvider, javax.inject.Provider<de.eltetro.news.gcm.PushSubscriptionChecker> registrationHandlerProvider) {  
    return new GcmDataFactory(dataStoreProvider, registrationHandlerProvider);
  }
}
