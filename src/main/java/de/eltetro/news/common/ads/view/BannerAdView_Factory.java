/*
 * Builds BannerAdWidget objects for dependency injection, even though the factory's name differs
 * from the type. Each get() takes a LayoutInflater and a BannerAdViewExtension from the stored
 * providers, constructs the widget with them, then runs the members injector on it. create()
 * forwards its three arguments unchanged.
 */
package de.eltetro.news.common.ads.view;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BannerAdView_Factory implements Factory<BannerAdWidget> {
  private final MembersInjector<BannerAdWidget> membersInjector;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<BannerAdViewExtension> extensionProvider;

  public BannerAdView_Factory(
      MembersInjector<BannerAdWidget> membersInjector,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<BannerAdViewExtension> extensionProvider) {
    // Each null check is enforced only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
    assert extensionProvider != null;
    this.extensionProvider = extensionProvider;
  }

  @Override
  public BannerAdWidget get() {
    // The inflater is fetched before the extension because of left-to-right argument order, and
    // member injection happens only once the widget is fully constructed.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BannerAdWidget(layoutInflaterProvider.get(), extensionProvider.get()));
  }

  public static Factory<BannerAdWidget> create(
      MembersInjector<BannerAdWidget> membersInjector,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<BannerAdViewExtension> extensionProvider) {
    return new BannerAdView_Factory(membersInjector, layoutInflaterProvider, extensionProvider);
  }
}
