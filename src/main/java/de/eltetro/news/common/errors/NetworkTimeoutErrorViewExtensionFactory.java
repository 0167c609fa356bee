/*
 * Enum singleton that hands out a fresh NetworkTimeoutErrorViewExtension, built with no arguments,
 * each time get() is called.
 */
package de.eltetro.news.common.errors;

import dagger.internal.Factory;

public enum NetworkTimeoutErrorViewExtensionFactory implements Factory {
  INSTANCE;

  @Override
  public Object get() {
    return createNetworkTimeoutErrorViewExtension();
  }

  public NetworkTimeoutErrorViewExtension createNetworkTimeoutErrorViewExtension() {
    return new NetworkTimeoutErrorViewExtension();
  }

  public static Factory<NetworkTimeoutErrorViewExtension> create() {
    return INSTANCE;
  }
}
