/*
 * Makes a SupportMailTextCreator from an AppVersionInfo and a Resources object, both drawn from
 * providers on each get or create call. The static create wraps the two providers; no result is
 * kept, so every call returns a new SupportMailTextCreator.
 */
package de.eltetro.news.common;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeHelperFactory implements Factory {
    private final Provider<AppVersionInfo> helperProvider;
    private final Provider<Resources> resourcesProvider;

    @Override
    public Object get() {
        return this.create();
    }

    public ThemeHelperFactory(Provider<AppVersionInfo> helperProviderProvider, Provider<Resources> resourcesProviderProvider) {
        assert helperProviderProvider != null;

        this.helperProvider = helperProviderProvider;
        assert resourcesProviderProvider != null;

        this.resourcesProvider = resourcesProviderProvider;
    }

    public SupportMailTextCreator create() {
        // The AppVersionInfo provider is called before the Resources provider, following Java's
        // left-to-right argument evaluation.
        return new SupportMailTextCreator(this.helperProvider.get(), this.resourcesProvider.get());
    }

    public static Factory<SupportMailTextCreator> create(Provider<AppVersionInfo> helperProviderProvider, Provider<Resources> resourcesProviderProvider) {
        return new ThemeHelperFactory(helperProviderProvider, resourcesProviderProvider);
    }
}
