/*
 * Creates an ImageDownloader with its no-argument constructor and then runs the held
 * MembersInjector on it, so every get or create returns a new downloader whose injectable fields
 * are already set.
 */
package de.eltetro.news.common.imagecache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InjectedProviderFactory implements Factory {
    private final MembersInjector<ImageDownloader> injector;

    @Override
    public Object get() {
        return this.create();
    }

    public InjectedProviderFactory(MembersInjector<ImageDownloader> injector) {
        // Checked only with assertions enabled.
        assert injector != null;

        this.injector = injector;
    }

    public ImageDownloader create() {
        return MembersInjectors.injectMembers(this.injector, new ImageDownloader());
    }

    public static Factory<ImageDownloader> create(MembersInjector<ImageDownloader> injector) {
        return new InjectedProviderFactory(injector);
    }
}
