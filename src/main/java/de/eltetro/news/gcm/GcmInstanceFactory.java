/*
 * Single enum-constant factory that hands out a new InstanceIdProvider on every get() or create();
 * it needs no providers and holds no state.
 */
package de.eltetro.news.gcm;

import dagger.internal.Factory;

public enum GcmInstanceFactory implements Factory {
  INSTANCE;
  
  @Override
  public Object get() {  
    return create();
  }
  
  public de.eltetro.news.gcm.InstanceIdProvider create(){  
    return new de.eltetro.news.gcm.InstanceIdProvider();
  }
  
  public static Factory<de.eltetro.news.gcm.InstanceIdProvider> factory() {  
    return INSTANCE;
  }
}
