/*
 * Builds ContextHelper objects by passing one BaseContext from the stored provider to the
 * constructor. Each get() creates a new helper, and create() forwards the provider to a new
 * factory.
 */
package de.eltetro.news.common.android;

import de.eltetro.news.BaseContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextHelper_Factory implements Factory<ContextHelper> {
  private final Provider<BaseContext> baseContextProvider;

  public ContextHelper_Factory(Provider<BaseContext> baseContextProvider) {
    assert baseContextProvider != null;
    this.baseContextProvider = baseContextProvider;
  }

  @Override
  public ContextHelper get() {
    // The provider is queried on every call, so whether helpers share one BaseContext depends on
    // that provider.
    return new ContextHelper(baseContextProvider.get());
  }

  public static Factory<ContextHelper> create(Provider<BaseContext> baseContextProvider) {
    return new ContextHelper_Factory(baseContextProvider);
  }
}
