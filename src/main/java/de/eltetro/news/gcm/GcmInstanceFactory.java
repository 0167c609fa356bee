package de.eltetro.news.gcm;

/**
 * factory() always returns INSTANCE, but every create() returns a new InstanceIdProvider.
 */
public enum GcmInstanceFactory implements b.a.a_2 {
  INSTANCE;
  
  @Override
  public Object get() {  
    return create();
  }
  
  public de.eltetro.news.gcm.InstanceIdProvider create(){  
    return new de.eltetro.news.gcm.InstanceIdProvider();
  }
  
  public static b.a.a_2<de.eltetro.news.gcm.InstanceIdProvider> factory() {  
    return INSTANCE;
  }
}
