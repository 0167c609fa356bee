/*
 * Builds a LicensesPresenter in two steps: the constructor receives a ContentNavigator, a
 * SchedulerProvider, a DefaultEvent, an AssetTextReader and a Gson taken from their providers, and
 * then the supplied MembersInjector fills the presenter's remaining fields. The static create
 * method and the public constructor only capture the six collaborators. Nothing is fetched until
 * get or createInstance runs, and each of those calls asks every provider again.
 */
package de.eltetro.news.legal.licenses.presenter;

import com.google.gson.Gson;

import de.eltetro.news.common.ContentNavigator;
import de.eltetro.news.common.android.AssetTextReader;
import de.eltetro.news.common.bus.DefaultEvent;
import de.eltetro.news.data.bus.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LicensesPresenterFactory implements Factory<LicensesPresenter> {
  private final MembersInjector<LicensesPresenter> licensesPresenterMembersInjector;

  private final Provider<ContentNavigator> commonProvider;

  private final Provider<SchedulerProvider> dataProvider;

  private final Provider<DefaultEvent> helperProvider;

  private final Provider<AssetTextReader> androidHelperProvider;

  private final Provider<Gson> gsonProvider;

  public LicensesPresenterFactory(
      MembersInjector<LicensesPresenter> licensesPresenterMembersInjector,
      Provider<ContentNavigator> commonProvider,
      Provider<SchedulerProvider> dataProvider,
      Provider<DefaultEvent> helperProvider,
      Provider<AssetTextReader> androidHelperProvider,
      Provider<Gson> gsonProvider) {
    // These null checks are asserts, so they only fire when the JVM runs with assertions enabled;
    // otherwise a null argument is stored and fails later with a NullPointerException on the first
    // get.
    assert licensesPresenterMembersInjector != null;
    this.licensesPresenterMembersInjector = licensesPresenterMembersInjector;
    assert commonProvider != null;
    this.commonProvider = commonProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert androidHelperProvider != null;
    this.androidHelperProvider = androidHelperProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LicensesPresenter get() {
    return createInstance();
  }

  public LicensesPresenter createInstance() {
    // MembersInjectors.injectMembers runs the injector on the freshly built presenter and returns
    // that same instance, so fields filled by injection are not yet set while the
    // LicensesPresenter constructor executes.
    return MembersInjectors.injectMembers(licensesPresenterMembersInjector,
        new LicensesPresenter(commonProvider.get(), dataProvider.get(), helperProvider.get(), androidHelperProvider.get(), gsonProvider.get()));
  }

  public static Factory<LicensesPresenter> create(
      MembersInjector<LicensesPresenter> licensesPresenterMembersInjector,
      Provider<ContentNavigator> commonProvider,
      Provider<SchedulerProvider> dataProvider,
      Provider<DefaultEvent> helperProvider,
      Provider<AssetTextReader> androidHelperProvider,
      Provider<Gson> gsonProvider) {
    return new LicensesPresenterFactory(licensesPresenterMembersInjector, commonProvider, dataProvider, helperProvider, androidHelperProvider, gsonProvider);
  }
}
