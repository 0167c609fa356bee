package de.eltetro.news.common.errors;

/**
 * Shared singleton with no state; every get() still builds a fresh
 * CriticalNetworkErrorViewExtension with no dependencies.
 */
public enum CriticalNetworkErrorViewExtensionFactory implements b.a.a_2 {
  INSTANCE;

  @Override
  public Object get() {
    return createCriticalNetworkErrorViewExtension();
  }

  public CriticalNetworkErrorViewExtension createCriticalNetworkErrorViewExtension() {
    return new CriticalNetworkErrorViewExtension();
  }

  public static b.a.a_2<CriticalNetworkErrorViewExtension> create() {
    return INSTANCE;
  }
}
