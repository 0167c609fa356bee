/*
 * Builds a SafeFullscreenVideoPresenter with its no-argument constructor and then applies the
 * stored members injector, returning that same instance with its fields filled; every get call
 * creates a new presenter.
 */
package de.eltetro.news.video.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SafeFullscreenVideoPresenterFactory
        implements Factory<SafeFullscreenVideoPresenter> {
    private final MembersInjector<SafeFullscreenVideoPresenter> membersInjector;

    public SafeFullscreenVideoPresenterFactory(
            MembersInjector<SafeFullscreenVideoPresenter> membersInjector) {
        // Checked only when assertions are enabled; otherwise a null injector fails at the first
        // get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public SafeFullscreenVideoPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new SafeFullscreenVideoPresenter());
    }

    public static Factory<SafeFullscreenVideoPresenter> create(
            MembersInjector<SafeFullscreenVideoPresenter> membersInjector) {
        return new SafeFullscreenVideoPresenterFactory(membersInjector);
    }
}
