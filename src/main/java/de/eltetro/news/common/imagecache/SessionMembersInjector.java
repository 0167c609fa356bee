/*
 * Sets the baseContext and dataSource fields of an ImageDownloader from a BaseContext provider and
 * a SchedulerProvider provider. The static create wraps the two providers, and each injectMembers
 * call pulls one value from each, context first.
 */
package de.eltetro.news.common.imagecache;

import dagger.MembersInjector;

import de.eltetro.news.BaseContext;
import de.eltetro.news.data.bus.SchedulerProvider;

import javax.inject.Provider;

public final class SessionMembersInjector implements MembersInjector<ImageDownloader> {
    private final Provider<BaseContext> contextProvider;
    private final Provider<SchedulerProvider> keyStoreProvider;

    public SessionMembersInjector(Provider<BaseContext> contextProviderProvider, Provider<SchedulerProvider> keyStoreProviderProvider) {
        assert contextProviderProvider != null;
        this.contextProvider = contextProviderProvider;
        assert keyStoreProviderProvider != null;
        this.keyStoreProvider = keyStoreProviderProvider;
    }

    public static MembersInjector<ImageDownloader> create(Provider<BaseContext> contextProviderProvider, Provider<SchedulerProvider> keyStoreProviderProvider) {
        return new SessionMembersInjector(contextProviderProvider, keyStoreProviderProvider);
    }

    @Override
    public void injectMembers(ImageDownloader instance) {
        // Rejecting null here gives a clear message instead of a bare NullPointerException on the
        // first field write; a null instance leaves both providers uncalled.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.baseContext = this.contextProvider.get();
            instance.dataSource = this.keyStoreProvider.get();
        }
    }
}
