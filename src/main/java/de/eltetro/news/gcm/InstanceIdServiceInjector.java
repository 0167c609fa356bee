/*
 * Fills the gcmTokenInvalidator field of a WeltN24InstanceIDListenerService from a
 * GcmTokenInvalidator provider.
 */
package de.eltetro.news.gcm;

import dagger.MembersInjector;

public final class InstanceIdServiceInjector implements MembersInjector<de.eltetro.news.gcm.WeltN24InstanceIDListenerService> {  
  private final javax.inject.Provider<de.eltetro.news.gcm.GcmTokenInvalidator> tokenStoreProvider;
  
  public InstanceIdServiceInjector(javax.inject.Provider<de.eltetro.news.gcm.GcmTokenInvalidator> tokenStoreProvider) {  
    assert tokenStoreProvider != null;
    this.tokenStoreProvider = tokenStoreProvider;
  }
  
  public static MembersInjector<de.eltetro.news.gcm.WeltN24InstanceIDListenerService> create(javax.inject.Provider<de.eltetro.news.gcm.GcmTokenInvalidator> tokenStoreProvider) {  
    return new InstanceIdServiceInjector(tokenStoreProvider);
  }
  
  @Override
  public void injectMembers(de.eltetro.news.gcm.WeltN24InstanceIDListenerService instance) {  
    // Unlike the constructor's assert, this check always runs, so a null service fails with a
    // NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is overwritten on every call, so injecting twice replaces the earlier value.
    instance.gcmTokenInvalidator = tokenStoreProvider.get();
  }
}
