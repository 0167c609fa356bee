/*
 * Assembles a VideoPlaylistFactory from three ad-related collaborators: a VAST tag builder, an
 * advertising id provider and an ad factory. Each get call resolves all three providers in that
 * argument order and passes them to a new VideoPlaylistFactory. The result fits the playlist slot
 * of SafeFullscreenVideoPresenterMembersInjector.
 */
package de.eltetro.news.video.presenter;

import dagger.internal.Factory;
import de.eltetro.news.common.ads.AdFactory;
import de.eltetro.news.common.ads.AdvertisingIdProvider;
import de.eltetro.news.common.ads.VastTagBuilder;

import javax.inject.Provider;

public final class VideoAdsFactory implements Factory<VideoPlaylistFactory> {
    private final Provider<VastTagBuilder> adsConfigProvider;
    private final Provider<AdvertisingIdProvider> adsProvider;
    private final Provider<AdFactory> adsTrackerProvider;

    public VideoAdsFactory(
            Provider<VastTagBuilder> adsConfigProvider,
            Provider<AdvertisingIdProvider> adsProvider,
            Provider<AdFactory> adsTrackerProvider) {
        assert adsConfigProvider != null;
        this.adsConfigProvider = adsConfigProvider;
        assert adsProvider != null;
        this.adsProvider = adsProvider;
        assert adsTrackerProvider != null;
        this.adsTrackerProvider = adsTrackerProvider;
    }

    @Override
    public VideoPlaylistFactory get() {
        // Java evaluates arguments left to right, so the tag builder provider is queried first; if
        // it throws, the other two are never asked.
        return new VideoPlaylistFactory(adsConfigProvider.get(), adsProvider.get(), adsTrackerProvider.get());
    }

    public static Factory<VideoPlaylistFactory> create(
            Provider<VastTagBuilder> adsConfigProvider,
            Provider<AdvertisingIdProvider> adsProvider,
            Provider<AdFactory> adsTrackerProvider) {
        return new VideoAdsFactory(adsConfigProvider, adsProvider, adsTrackerProvider);
    }
}
