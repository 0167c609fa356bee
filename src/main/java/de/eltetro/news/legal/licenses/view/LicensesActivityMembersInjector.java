/*
 * Fills the injectable fields of an already created LicensesActivity with its lifecycle
 * delegators, presenter, view extension and UI resolution. Each injectMembers call takes exactly
 * one value from each of the five providers. As a result, if the presenter and view extension
 * providers are factories such as LicensesPresenterFactory and LicensesViewExtensionFactory, those
 * objects are built at that moment.
 */
package de.eltetro.news.legal.licenses.view;

import de.eltetro.news.common.android.ActivityMainLifecycleDelegator;
import de.eltetro.news.common.android.ExtraLifecycleDelegator;
import de.eltetro.news.common.resolution.UiResolution;
import de.eltetro.news.legal.licenses.presenter.LicensesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicensesActivityMembersInjector implements MembersInjector<LicensesActivity> {
  private final Provider<ActivityMainLifecycleDelegator> mainLifecycleDelegatorProvider;

  private final Provider<ExtraLifecycleDelegator> extraLifecycleDelegatorProvider;

  /**
   * Yields a LicensesPresenter; when it is backed by LicensesPresenterFactory, each get constructs
   * a new presenter and injects its bus fields.
   */
  private final Provider<LicensesPresenter> presenterProvider;

  private final Provider<LicensesViewExtension> viewExtensionProvider;

  private final Provider<UiResolution> resolutionProvider;

  public LicensesActivityMembersInjector(
      Provider<ActivityMainLifecycleDelegator> mainLifecycleDelegatorProvider,
      Provider<ExtraLifecycleDelegator> extraLifecycleDelegatorProvider,
      Provider<LicensesPresenter> presenterProvider,
      Provider<LicensesViewExtension> viewExtensionProvider,
      Provider<UiResolution> resolutionProvider) {
    assert mainLifecycleDelegatorProvider != null;
    this.mainLifecycleDelegatorProvider = mainLifecycleDelegatorProvider;
    assert extraLifecycleDelegatorProvider != null;
    this.extraLifecycleDelegatorProvider = extraLifecycleDelegatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewExtensionProvider != null;
    this.viewExtensionProvider = viewExtensionProvider;
    assert resolutionProvider != null;
    this.resolutionProvider = resolutionProvider;
  }

  public static MembersInjector<LicensesActivity> create(
      Provider<ActivityMainLifecycleDelegator> mainLifecycleDelegatorProvider,
      Provider<ExtraLifecycleDelegator> extraLifecycleDelegatorProvider,
      Provider<LicensesPresenter> presenterProvider,
      Provider<LicensesViewExtension> viewExtensionProvider,
      Provider<UiResolution> resolutionProvider) {
    return new LicensesActivityMembersInjector(mainLifecycleDelegatorProvider, extraLifecycleDelegatorProvider, presenterProvider, viewExtensionProvider, resolutionProvider);
  }

  /**
   * Runs once the activity object exists, before it uses any of these fields. A null activity
   * fails at once with a NullPointerException. The fields are set in the order shown, so a
   * provider that throws leaves the later fields unset.
   */
  @Override public void injectMembers(LicensesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mainLifecycleDelegator = mainLifecycleDelegatorProvider.get();
    instance.extraLifecycleDelegator = extraLifecycleDelegatorProvider.get();
    instance.presenter = presenterProvider.get();
    instance.viewExtension = viewExtensionProvider.get();
    instance.uiResolution = resolutionProvider.get();
  }
}
