package de.eltetro.news.common.errors;

/**
 * Shared singleton with no state; every get() still builds a fresh
 * NetworkTimeoutErrorViewExtension with no dependencies.
 */
public enum NetworkTimeoutErrorViewExtensionFactory implements b.a.a_2 {
  INSTANCE;

  @Override
  public Object get() {
    return createNetworkTimeoutErrorViewExtension();
  }

  public NetworkTimeoutErrorViewExtension createNetworkTimeoutErrorViewExtension() {
    return new NetworkTimeoutErrorViewExtension();
  }

  public static b.a.a_2<NetworkTimeoutErrorViewExtension> create() {
    return INSTANCE;
  }
}
