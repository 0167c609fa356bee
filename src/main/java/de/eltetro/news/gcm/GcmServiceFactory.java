/*
 * Produces GcmRegistrator objects from a BaseContext provider, an AppPreferences provider and an
 * InstanceIdProvider provider; get() delegates to create(), which reads one value from each
 * provider per call.
 */
package de.eltetro.news.gcm;

import dagger.internal.Factory;

public final class GcmServiceFactory implements Factory {
  private final javax.inject.Provider<de.eltetro.news.BaseContext> baseContextProvider;
  private final javax.inject.Provider<de.eltetro.news.data.local.AppPreferences> dataStoreProvider;
  private final javax.inject.Provider<de.eltetro.news.gcm.InstanceIdProvider> notifierProvider;
  
  @Override
  public Object get() {  
    return create();
  }
  
  public GcmServiceFactory(javax.inject.Provider<de.eltetro.news.BaseContext> baseContextProvider, javax.inject.Provider<de.eltetro.news.data.local.AppPreferences> dataStoreProvider, javax.inject.Provider<de.eltetro.news.gcm.InstanceIdProvider> notifierProvider) {  
    // These asserts apply only when assertions are enabled, so otherwise a null provider may be
    // stored and fail later in create().
    assert baseContextProvider != null;
    this.baseContextProvider = baseContextProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
    assert notifierProvider != null;
    this.notifierProvider = notifierProvider;
  }
  
  public de.eltetro.news.gcm.GcmRegistrator create(){  
    // Each call queries all three providers again in argument order, and nothing is cached in this
    // factory; the InstanceIdProvider comes from notifierProvider.
    return new de.eltetro.news.gcm.GcmRegistrator(baseContextProvider.get(), dataStoreProvider.get(), notifierProvider.get());
  }
  
  public static Factory<de.eltetro.news.gcm.GcmRegistrator> create(javax.inject.Provider<de.eltetro.news.BaseContext> baseContextProvider, javax.inject.Provider<de.eltetro.news.data.local.AppPreferences> dataStoreProvider, javax.inject.Provider<de.eltetro.news.gcm.InstanceIdProvider> notifierProvider) {  
    return new GcmServiceFactory(baseContextProvider, dataStoreProvider, notifierProvider);
  }
}
