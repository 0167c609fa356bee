/*
 * Stateless enum singleton whose get() builds a new CriticalNetworkErrorViewExtension on every
 * call, while create() always returns that same factory object.
 */
package de.eltetro.news.common.errors;

import dagger.internal.Factory;

public enum CriticalNetworkErrorViewExtensionFactory implements Factory {
  INSTANCE;

  @Override
  public Object get() {
    return createCriticalNetworkErrorViewExtension();
  }

  public CriticalNetworkErrorViewExtension createCriticalNetworkErrorViewExtension() {
    return new CriticalNetworkErrorViewExtension();
  }

  public static Factory<CriticalNetworkErrorViewExtension> create() {
    return INSTANCE;
  }
}
