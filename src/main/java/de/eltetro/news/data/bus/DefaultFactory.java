/*
 * Stateless enum singleton whose get() returns a new DefaultEventBusManager on every call;
 * instance() exposes the single constant.
 */
package de.eltetro.news.data.bus;

import dagger.internal.Factory;

public enum DefaultFactory implements Factory<DefaultEventBusManager> {
  INSTANCE;

  @Override
  public DefaultEventBusManager get() {
    return new DefaultEventBusManager();
  }

  public static Factory<DefaultEventBusManager> instance() {
    return INSTANCE;
  }
}
