/*
 * Supplies DeviceIdProvider instances from three providers: app preferences, the Android
 * ContentResolver and the TelephonyManager. create or the constructor stores them. Every get
 * resolves all three in that order and passes them to a new DeviceIdProvider, so whether those
 * collaborators are shared depends only on how their providers are scoped.
 */
package de.eltetro.news.data.mypass;

import android.content.ContentResolver;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;

import de.eltetro.news.data.local.AppPreferences;

import javax.inject.Provider;

public final class DeviceIdentity_Factory implements Factory<DeviceIdProvider> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  public DeviceIdentity_Factory(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    // The null checks run only with assertions enabled; without them a null provider is accepted
    // here and shows up as a NullPointerException on the first get.
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert contentResolverProvider != null;
    this.contentResolverProvider = contentResolverProvider;
    assert telephonyManagerProvider != null;
    this.telephonyManagerProvider = telephonyManagerProvider;
  }

  @Override
  public DeviceIdProvider get() {
    return new DeviceIdProvider(
        appPreferencesProvider.get(),
        contentResolverProvider.get(),
        telephonyManagerProvider.get());
  }

  public static Factory<DeviceIdProvider> create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    return new DeviceIdentity_Factory(
        appPreferencesProvider, contentResolverProvider, telephonyManagerProvider);
  }
}
