/*
 * Creates a VideoTracker from a MultiTracker and a WallClockTimeProvider, resolving both providers
 * on every get call so each caller receives a newly constructed tracker.
 */
package de.eltetro.news.video.presenter;

import dagger.internal.Factory;
import de.eltetro.news.data.prefs.WallClockTimeProvider;
import de.eltetro.news.tracking.MultiTracker;

import javax.inject.Provider;

public final class VideoPresenterFactory implements Factory<VideoTracker> {
    private final Provider<MultiTracker> trackerProvider;
    private final Provider<WallClockTimeProvider> repositoryProvider;

    public VideoPresenterFactory(
            Provider<MultiTracker> trackerProvider,
            Provider<WallClockTimeProvider> repositoryProvider) {
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public VideoTracker get() {
        // The multi-tracker is resolved before the clock provider, matching the VideoTracker
        // constructor's parameter order.
        return new VideoTracker(trackerProvider.get(), repositoryProvider.get());
    }

    public static Factory<VideoTracker> create(
            Provider<MultiTracker> trackerProvider,
            Provider<WallClockTimeProvider> repositoryProvider) {
        // Static entry point equal to calling the constructor, returned as the Factory interface
        // type.
        return new VideoPresenterFactory(trackerProvider, repositoryProvider);
    }
}
