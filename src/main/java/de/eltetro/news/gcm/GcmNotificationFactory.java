/*
 * Factory object for NotificationSender: the static create(...) stores the providers, and each
 * get() delegates to create(), which asks every provider for one value and passes the values
 * straight to the NotificationSender constructor in a fixed order.
 */
package de.eltetro.news.gcm;

import dagger.internal.Factory;

/**
 * Builds a NotificationSender from five providers. commonComponentProvider supplies the IntentFactory.
 */
public final class GcmNotificationFactory implements Factory {
  private final javax.inject.Provider<de.eltetro.news.BaseContext> baseContextProvider;
  private final javax.inject.Provider<android.content.res.Resources> resourcesProvider;
  private final javax.inject.Provider<android.support.v4.app.NotificationCompat.Builder> notificationBuilderProvider;
  private final javax.inject.Provider<android.app.NotificationManager> notificationManagerProvider;
  private final javax.inject.Provider<de.eltetro.news.common.IntentFactory> commonComponentProvider;
  
  @Override
  public Object get() {  
    return create();
  }
  
  public GcmNotificationFactory(javax.inject.Provider<de.eltetro.news.BaseContext> baseContextProvider, javax.inject.Provider<android.content.res.Resources> resourcesProvider, javax.inject.Provider<android.support.v4.app.NotificationCompat.Builder> notificationBuilderProvider, javax.inject.Provider<android.app.NotificationManager> notificationManagerProvider, javax.inject.Provider<de.eltetro.news.common.IntentFactory> commonComponentProvider) {  
    // Each provider is null-checked only by an assert, which Java skips unless assertions are
    // enabled; a null provider would then surface as a NullPointerException on the first create()
    // instead of here.
    assert baseContextProvider != null;
    this.baseContextProvider = baseContextProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert notificationBuilderProvider != null;
    this.notificationBuilderProvider = notificationBuilderProvider;
    assert notificationManagerProvider != null;
    this.notificationManagerProvider = notificationManagerProvider;
    assert commonComponentProvider != null;
    this.commonComponentProvider = commonComponentProvider;
  }
  
  public de.eltetro.news.gcm.NotificationSender create(){  
    // Arguments are evaluated left to right, so the providers are queried in field order:
    // BaseContext, Resources, NotificationCompat.Builder, NotificationManager, IntentFactory.
    // Nothing is cached here, so whether two senders share a builder or manager depends on those
    // providers alone.
    return new de.eltetro.news.gcm.NotificationSender(baseContextProvider.get(), resourcesProvider.get(), notificationBuilderProvider.get(), notificationManagerProvider.get(), commonComponentProvider.get());
  }
  
  public static Factory<de.eltetro.news.gcm.NotificationSender> create(javax.inject.Provider<de.eltetro.news.BaseContext> baseContextProvider, javax.inject.Provider<android.content.res.Resources> resourcesProvider, javax.inject.Provider<android.support.v4.app.NotificationCompat.Builder> notificationBuilderProvider, javax.inject.Provider<android.app.NotificationManager> notificationManagerProvider, javax.inject.Provider<de.eltetro.news.common.IntentFactory> commonComponentProvider) {  
    return new GcmNotificationFactory(baseContextProvider, resourcesProvider, notificationBuilderProvider, notificationManagerProvider, commonComponentProvider);
  }
}
