/*
 * Creates a LicenseListAdapter from a LayoutInflater, a DefaultEvent and a Provider of
 * LicenseViewModel, then runs the given MembersInjector on it before returning it. Unlike the
 * other arguments, the view model is not resolved here: the provider itself goes to the adapter.
 */
package de.eltetro.news.legal.licenses.view;

import android.view.LayoutInflater;

import de.eltetro.news.common.bus.DefaultEvent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LicenseViewFactory implements Factory<LicenseListAdapter> {
  private final MembersInjector<LicenseListAdapter> licenseListAdapterMembersInjector;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<DefaultEvent> helperProvider;

  /**
   * Kept as a Provider and passed on unresolved, so the adapter decides when and how often to
   * obtain LicenseViewModel instances through whatever binding backs it.
   */
  private final Provider<LicenseViewModel> viewModelProvider;

  public LicenseViewFactory(
      MembersInjector<LicenseListAdapter> licenseListAdapterMembersInjector,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<DefaultEvent> helperProvider,
      Provider<LicenseViewModel> viewModelProvider) {
    assert licenseListAdapterMembersInjector != null;
    this.licenseListAdapterMembersInjector = licenseListAdapterMembersInjector;
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public LicenseListAdapter get() {
    return createInstance();
  }

  public LicenseListAdapter createInstance() {
    // The inflater and the DefaultEvent are fetched anew from their providers on every
    // createInstance call.
    return MembersInjectors.injectMembers(licenseListAdapterMembersInjector,
        new LicenseListAdapter(layoutInflaterProvider.get(), helperProvider.get(), viewModelProvider));
  }

  public static Factory<LicenseListAdapter> create(
      MembersInjector<LicenseListAdapter> licenseListAdapterMembersInjector,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<DefaultEvent> helperProvider,
      Provider<LicenseViewModel> viewModelProvider) {
    return new LicenseViewFactory(licenseListAdapterMembersInjector, layoutInflaterProvider, helperProvider, viewModelProvider);
  }
}
