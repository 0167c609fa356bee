/*
 * Turns a PushTopicsPersistence into a PushTopicIdsStore through
 * StorageModule.providePushSubscriptionsRepository, requesting the persistence from the provider
 * each time get() runs. PushModuleFactory is the factory here that builds that
 * PushTopicsPersistence type.
 */
package de.eltetro.news.data.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.eltetro.news.data.gcm.PushTopicIdsStore;
import de.eltetro.news.data.gcm.PushTopicsPersistence;

import javax.inject.Provider;

public final class PushTokenModuleFactory implements Factory<PushTopicIdsStore> {
  private final StorageModule module;

  private final Provider<PushTopicsPersistence> pushRegistrarProvider;

  public PushTokenModuleFactory(StorageModule module,
      Provider<PushTopicsPersistence> pushRegistrarProvider) {
    assert module != null;
    this.module = module;
    assert pushRegistrarProvider != null;
    this.pushRegistrarProvider = pushRegistrarProvider;
  }

  @Override
  public PushTopicIdsStore get() {
    // Any null the module returns becomes a NullPointerException with this message, so callers
    // always get an instance.
    return Preconditions.checkNotNull(
        module.providePushSubscriptionsRepository(pushRegistrarProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushTopicIdsStore> create(StorageModule module,
      Provider<PushTopicsPersistence> pushRegistrarProvider) {
    return new PushTokenModuleFactory(module, pushRegistrarProvider);
  }
}
