/*
 * Builds a LicensesViewExtension from a LicenseListAdapter and a BaseContext, both fetched from
 * their providers on every get, with no member injection afterwards.
 */
package de.eltetro.news.legal.licenses.view;

import de.eltetro.news.BaseContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicensesViewExtensionFactory implements Factory<LicensesViewExtension> {
  private final Provider<LicenseListAdapter> viewProvider;

  private final Provider<BaseContext> contextProvider;

  public LicensesViewExtensionFactory(
      Provider<LicenseListAdapter> viewProvider,
      Provider<BaseContext> contextProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LicensesViewExtension get() {
    return createInstance();
  }

  public LicensesViewExtension createInstance() {
    // The adapter comes from the LicenseListAdapter provider, so when that provider is
    // LicenseViewFactory, each extension gets its own newly built adapter.
    return new LicensesViewExtension(viewProvider.get(), contextProvider.get());
  }

  public static Factory<LicensesViewExtension> create(
      Provider<LicenseListAdapter> viewProvider,
      Provider<BaseContext> contextProvider) {
    return new LicensesViewExtensionFactory(viewProvider, contextProvider);
  }
}
