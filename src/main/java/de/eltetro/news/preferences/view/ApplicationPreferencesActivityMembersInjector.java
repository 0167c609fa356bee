/*
 * Fills the five dependency fields of an already constructed ApplicationPreferencesActivity from
 * providers handed in at construction. The providers are only stored there and are asked for
 * values inside injectMembers, so every injection gets whatever they yield at that call.
 */
package de.eltetro.news.preferences.view;

import de.eltetro.news.common.android.ActivityMainLifecycleDelegator;
import de.eltetro.news.common.android.ExtraLifecycleDelegator;
import de.eltetro.news.common.resolution.SnackbarHelper;
import de.eltetro.news.data.mypass.MypassProductRepository;
import de.altaro.android.core.MyPassSdk;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationPreferencesActivityMembersInjector implements MembersInjector<ApplicationPreferencesActivity> {
  private final Provider<ActivityMainLifecycleDelegator> mainLifecycleDelegatorProvider;
  private final Provider<ExtraLifecycleDelegator> extraLifecycleDelegatorProvider;
  private final Provider<MyPassSdk> appSettingsProvider;
  private final Provider<SnackbarHelper> uiResolverProvider;
  private final Provider<MypassProductRepository> myPassRepositoryProvider;

  /**
   * The asserts check nothing unless the JVM runs with assertions enabled; otherwise a null
   * provider is kept and fails later, as a NullPointerException inside injectMembers.
   */
  public ApplicationPreferencesActivityMembersInjector(Provider<ActivityMainLifecycleDelegator> mainLifecycleDelegatorProvider, Provider<ExtraLifecycleDelegator> extraLifecycleDelegatorProvider, Provider<MyPassSdk> appSettingsProvider, Provider<SnackbarHelper> uiResolverProvider, Provider<MypassProductRepository> myPassRepositoryProvider) {  
    assert mainLifecycleDelegatorProvider != null;
    this.mainLifecycleDelegatorProvider = mainLifecycleDelegatorProvider;
    assert extraLifecycleDelegatorProvider != null;
    this.extraLifecycleDelegatorProvider = extraLifecycleDelegatorProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert uiResolverProvider != null;
    this.uiResolverProvider = uiResolverProvider;
    assert myPassRepositoryProvider != null;
    this.myPassRepositoryProvider = myPassRepositoryProvider;
  }

  /**
   * Forwards to the constructor and hands back only the MembersInjector interface type.
   */
  public static MembersInjector<ApplicationPreferencesActivity> create(Provider<ActivityMainLifecycleDelegator> mainLifecycleDelegatorProvider, Provider<ExtraLifecycleDelegator> extraLifecycleDelegatorProvider, Provider<MyPassSdk> appSettingsProvider, Provider<SnackbarHelper> uiResolverProvider, Provider<MypassProductRepository> myPassRepositoryProvider) {  
      return new ApplicationPreferencesActivityMembersInjector(mainLifecycleDelegatorProvider, extraLifecycleDelegatorProvider, appSettingsProvider, uiResolverProvider, myPassRepositoryProvider);
  }

  @Override
  public void injectMembers(ApplicationPreferencesActivity instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are read top to bottom; if one throws, fields above are already set and the rest
    // keep their old values. Each provider feeds the one field it is assigned to here, for example
    // the MypassProductRepository goes into authenticator.
    instance.mainLifecycleDelegator = mainLifecycleDelegatorProvider.get();
    instance.extraLifecycleDelegator = extraLifecycleDelegatorProvider.get();
    instance.myPassSdk = appSettingsProvider.get();
    instance.uiResolver = uiResolverProvider.get();
    instance.authenticator = myPassRepositoryProvider.get();
  }
}
