/*
 * Creates a LicenseViewModel whose only constructor argument is a DefaultEvent pulled from the
 * held provider on every get or createInstance call, with no member injection afterwards.
 */
package de.eltetro.news.legal.licenses.view;

import de.eltetro.news.common.bus.DefaultEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseViewModelFactory implements Factory<LicenseViewModel> {
  private final Provider<DefaultEvent> helperProvider;

  public LicenseViewModelFactory(
      Provider<DefaultEvent> helperProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public LicenseViewModel get() {
    return createInstance();
  }

  /**
   * A new view model is constructed on every call.
   */
  public LicenseViewModel createInstance() {
    return new LicenseViewModel(helperProvider.get());
  }

  public static Factory<LicenseViewModel> create(
      Provider<DefaultEvent> helperProvider) {
    return new LicenseViewModelFactory(helperProvider);
  }
}
