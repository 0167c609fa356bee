/*
 * Enum singleton factory whose get() builds a new Ticker each time and whose create() always
 * returns INSTANCE.
 */
package de.eltetro.news.common.subscribers;

import dagger.internal.Factory;

public enum ModelCache_Factory implements Factory<Ticker> {
  INSTANCE;

  @Override
  public Ticker get() {
    return new Ticker();
  }

  public static Factory<Ticker> create() {
    return INSTANCE;
  }
}
