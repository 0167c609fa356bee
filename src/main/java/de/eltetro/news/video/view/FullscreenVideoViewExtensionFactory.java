/*
 * Builds FullscreenVideoViewExtension objects whose constructor needs an
 * ActivityMainLifecycleDelegator, then applies a members injector to fill the remaining fields.
 * Both dependencies are stored as given and used only inside get, which runs constructor injection
 * before field injection on every call.
 */
package de.eltetro.news.video.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import de.eltetro.news.common.android.ActivityMainLifecycleDelegator;

import javax.inject.Provider;

public final class FullscreenVideoViewExtensionFactory
        implements Factory<FullscreenVideoViewExtension> {
    private final MembersInjector<FullscreenVideoViewExtension> membersInjector;
    private final Provider<ActivityMainLifecycleDelegator> activityLifecycleProvider;

    public FullscreenVideoViewExtensionFactory(
            MembersInjector<FullscreenVideoViewExtension> membersInjector,
            Provider<ActivityMainLifecycleDelegator> activityLifecycleProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert activityLifecycleProvider != null;
        this.activityLifecycleProvider = activityLifecycleProvider;
    }

    @Override
    public FullscreenVideoViewExtension get() {
        // The delegator is resolved and passed to the constructor first;
        // MembersInjectors.injectMembers then runs the injector on that new object and returns it,
        // so callers receive the extension only after its fields are filled.
        return MembersInjectors.injectMembers(
                membersInjector,
                new FullscreenVideoViewExtension(activityLifecycleProvider.get()));
    }

    public static Factory<FullscreenVideoViewExtension> create(
            MembersInjector<FullscreenVideoViewExtension> membersInjector,
            Provider<ActivityMainLifecycleDelegator> activityLifecycleProvider) {
        return new FullscreenVideoViewExtensionFactory(membersInjector, activityLifecycleProvider);
    }
}
