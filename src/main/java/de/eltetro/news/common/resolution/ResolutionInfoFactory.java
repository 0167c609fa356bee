/*
 * Wraps a SnackbarHelper from its provider in a new UiResolution on every get() call, with no
 * members injection after construction.
 */
package de.eltetro.news.common.resolution;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResolutionInfoFactory implements Factory {
  private final Provider<SnackbarHelper> resolutionHelper;

  @Override
  public Object get() {
    return createResolutionInfo();
  }

  public ResolutionInfoFactory(
      Provider<SnackbarHelper> resolutionHelper) {
    // Only enforced with assertions on. A null provider otherwise fails on the first get().
    assert resolutionHelper != null;
    this.resolutionHelper = resolutionHelper;
  }

  public UiResolution createResolutionInfo() {
    return new UiResolution(resolutionHelper.get());
  }

  public static Factory<UiResolution> create(
      Provider<SnackbarHelper> resolutionHelper) {
    return new ResolutionInfoFactory(resolutionHelper);
  }
}
