/*
 * Populates a FullscreenVideoActivity with two lifecycle delegators, a
 * SafeFullscreenVideoPresenter and a FullscreenVideoViewExtension, each read from a provider when
 * injectMembers runs. SafeFullscreenVideoPresenterFactory and FullscreenVideoViewExtensionFactory
 * implement Factory for the presenter and view extension types, so they can fill those slots. In
 * that case a single injection constructs both objects and runs their own field injection before
 * they land on the activity.
 */
package de.eltetro.news.video.view;

import dagger.MembersInjector;
import de.eltetro.news.common.android.ActivityMainLifecycleDelegator;
import de.eltetro.news.common.android.ExtraLifecycleDelegator;
import de.eltetro.news.video.presenter.SafeFullscreenVideoPresenter;

import javax.inject.Provider;

public final class FullscreenVideoActivityMembersInjector
        implements MembersInjector<FullscreenVideoActivity> {
    private final Provider<ActivityMainLifecycleDelegator> activityLifecycleProvider;
    private final Provider<ExtraLifecycleDelegator> extraLifecycleProvider;
    private final Provider<SafeFullscreenVideoPresenter> presenterProvider;
    private final Provider<FullscreenVideoViewExtension> videoPlayerViewExtensionProvider;

    public FullscreenVideoActivityMembersInjector(
            Provider<ActivityMainLifecycleDelegator> activityLifecycleProvider,
            Provider<ExtraLifecycleDelegator> extraLifecycleProvider,
            Provider<SafeFullscreenVideoPresenter> presenterProvider,
            Provider<FullscreenVideoViewExtension> videoPlayerViewExtensionProvider) {
        // These null checks rely on Java assertions and disappear when assertions are disabled, so
        // a null provider would only surface as a NullPointerException inside injectMembers.
        assert activityLifecycleProvider != null;
        this.activityLifecycleProvider = activityLifecycleProvider;
        assert extraLifecycleProvider != null;
        this.extraLifecycleProvider = extraLifecycleProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert videoPlayerViewExtensionProvider != null;
        this.videoPlayerViewExtensionProvider = videoPlayerViewExtensionProvider;
    }

    public static MembersInjector<FullscreenVideoActivity> create(
            Provider<ActivityMainLifecycleDelegator> activityLifecycleProvider,
            Provider<ExtraLifecycleDelegator> extraLifecycleProvider,
            Provider<SafeFullscreenVideoPresenter> presenterProvider,
            Provider<FullscreenVideoViewExtension> videoPlayerViewExtensionProvider) {
        return new FullscreenVideoActivityMembersInjector(
                activityLifecycleProvider,
                extraLifecycleProvider,
                presenterProvider,
                videoPlayerViewExtensionProvider);
    }

    @Override
    public void injectMembers(FullscreenVideoActivity instance) {
        // Fails with a descriptive NullPointerException before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The activity lifecycle delegator is fetched first; with
        // FullscreenVideoViewExtensionFactory in the last slot, that factory asks its own provider
        // for the same delegator type again.
        instance.mainLifecycleDelegator = activityLifecycleProvider.get();
        instance.extraLifecycleDelegator = extraLifecycleProvider.get();
        instance.presenter = presenterProvider.get();
        instance.videoPlayerViewExtension = videoPlayerViewExtensionProvider.get();
    }
}
