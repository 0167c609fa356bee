package de.eltetro.news.common.resolution;

import javax.inject.Provider;

public final class ResolutionControllerFactory implements b.a.a_2 {
  private final b.a_2<WidgetResolution> membersInjector;
  private final Provider<SnackbarHelper> resolutionHelper;

  @Override
  public Object get() {
    return createResolutionController();
  }

  public ResolutionControllerFactory(
      b.a_2<WidgetResolution> membersInjector,
      Provider<SnackbarHelper> resolutionHelper) {
    // Both dependencies are required. The asserts catch null only with assertions enabled;
    // otherwise the failure appears at createResolutionController().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert resolutionHelper != null;
    this.resolutionHelper = resolutionHelper;
  }

  /**
   * A new WidgetResolution is built per call, taking the helper from its provider each time.
   */
  public WidgetResolution createResolutionController() {
    return b.a.b_2.a(
        membersInjector, new WidgetResolution(resolutionHelper.get()));
  }

  public static b.a.a_2<WidgetResolution> create(
      b.a_2<WidgetResolution> membersInjector,
      Provider<SnackbarHelper> resolutionHelper) {
    return new ResolutionControllerFactory(membersInjector, resolutionHelper);
  }
}
