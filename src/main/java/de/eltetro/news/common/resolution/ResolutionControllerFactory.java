/*
 * Creates a WidgetResolution around a SnackbarHelper taken from its provider, then lets the
 * members injector fill the new object's fields before returning it. Each get() call yields a new
 * WidgetResolution.
 */
package de.eltetro.news.common.resolution;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResolutionControllerFactory implements Factory {
  private final MembersInjector<WidgetResolution> membersInjector;
  private final Provider<SnackbarHelper> resolutionHelper;

  @Override
  public Object get() {
    return createResolutionController();
  }

  public ResolutionControllerFactory(
      MembersInjector<WidgetResolution> membersInjector,
      Provider<SnackbarHelper> resolutionHelper) {
    // Checked only with assertions enabled. A null here would fail on the first get() instead.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert resolutionHelper != null;
    this.resolutionHelper = resolutionHelper;
  }

  public WidgetResolution createResolutionController() {
    // injectMembers returns the instance it was given, so the caller receives this injected
    // WidgetResolution itself.
    return MembersInjectors.injectMembers(
        membersInjector, new WidgetResolution(resolutionHelper.get()));
  }

  public static Factory<WidgetResolution> create(
      MembersInjector<WidgetResolution> membersInjector,
      Provider<SnackbarHelper> resolutionHelper) {
    return new ResolutionControllerFactory(membersInjector, resolutionHelper);
  }
}
