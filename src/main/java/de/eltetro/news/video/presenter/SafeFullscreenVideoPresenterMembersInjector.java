/*
 * Writes five collaborators into a SafeFullscreenVideoPresenter: a playlist factory, a scheduler
 * provider, a multi-tracker, an ad configuration and a video tracker. The providers arrive through
 * the constructor or the equivalent static create method and are stored unchanged; nothing is
 * resolved until injectMembers runs. VideoAdsFactory and VideoPresenterFactory implement Factory
 * for the playlist factory and video tracker types, so they fit the first and last slots.
 */
package de.eltetro.news.video.presenter;

import dagger.MembersInjector;
import de.eltetro.news.common.ads.AdConfig;
import de.eltetro.news.data.bus.SchedulerProvider;
import de.eltetro.news.tracking.MultiTracker;

import javax.inject.Provider;

public final class SafeFullscreenVideoPresenterMembersInjector
        implements MembersInjector<SafeFullscreenVideoPresenter> {
    private final Provider<VideoPlaylistFactory> playlistProvider;
    private final Provider<SchedulerProvider> schedulersProvider;
    private final Provider<MultiTracker> multiTrackerProvider;
    private final Provider<AdConfig> adsSettingsProvider;
    private final Provider<VideoTracker> trackingExtensionProvider;

    public SafeFullscreenVideoPresenterMembersInjector(
            Provider<VideoPlaylistFactory> playlistProvider,
            Provider<SchedulerProvider> schedulersProvider,
            Provider<MultiTracker> multiTrackerProvider,
            Provider<AdConfig> adsSettingsProvider,
            Provider<VideoTracker> trackingExtensionProvider) {
        assert playlistProvider != null;
        this.playlistProvider = playlistProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
        assert multiTrackerProvider != null;
        this.multiTrackerProvider = multiTrackerProvider;
        assert adsSettingsProvider != null;
        this.adsSettingsProvider = adsSettingsProvider;
        assert trackingExtensionProvider != null;
        this.trackingExtensionProvider = trackingExtensionProvider;
    }

    public static MembersInjector<SafeFullscreenVideoPresenter> create(
            Provider<VideoPlaylistFactory> playlistProvider,
            Provider<SchedulerProvider> schedulersProvider,
            Provider<MultiTracker> multiTrackerProvider,
            Provider<AdConfig> adsSettingsProvider,
            Provider<VideoTracker> trackingExtensionProvider) {
        return new SafeFullscreenVideoPresenterMembersInjector(
                playlistProvider,
                schedulersProvider,
                multiTrackerProvider,
                adsSettingsProvider,
                trackingExtensionProvider);
    }

    @Override
    public void injectMembers(SafeFullscreenVideoPresenter instance) {
        // A null instance is rejected before any provider is touched, so no dependency is created
        // for nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every provider is asked once per injection; with VideoAdsFactory or
        // VideoPresenterFactory in those slots, each presenter receives its own newly built
        // playlist factory and tracker.
        instance.videoPlaylistProvider = playlistProvider.get();
        instance.schedulers = schedulersProvider.get();
        instance.multiTracker = multiTrackerProvider.get();
        instance.adsSettings = adsSettingsProvider.get();
        instance.trackingExtension = trackingExtensionProvider.get();
    }
}
