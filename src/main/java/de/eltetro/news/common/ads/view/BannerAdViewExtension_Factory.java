/*
 * Builds a BannerAdViewExtension by passing one AdConfig from the stored provider to its
 * constructor. Each get() makes a new extension, and create() wraps the provider in a new factory.
 */
package de.eltetro.news.common.ads.view;

import de.eltetro.news.common.ads.AdConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerAdViewExtension_Factory implements Factory<BannerAdViewExtension> {
  private final Provider<AdConfig> adProvider;

  public BannerAdViewExtension_Factory(Provider<AdConfig> adProvider) {
    assert adProvider != null;
    this.adProvider = adProvider;
  }

  @Override
  public BannerAdViewExtension get() {
    // The provider is queried again on every call, so each extension gets whatever AdConfig the
    // provider returns at that moment.
    return new BannerAdViewExtension(adProvider.get());
  }

  public static Factory<BannerAdViewExtension> create(Provider<AdConfig> adProvider) {
    return new BannerAdViewExtension_Factory(adProvider);
  }
}
