/*
 * Assembles IntentFactory instances from five providers: a BaseContext, Resources, a
 * CustomTabsIntent.Builder, a SupportMailTextCreator and an AppConfig2. The static create takes
 * the five providers in that order and stores them. Each get or create then asks every provider
 * once and hands the results, in the same order, to a new IntentFactory.
 */
package de.eltetro.news.common;

import android.content.res.Resources;
import android.support.customtabs.CustomTabsIntent;

import dagger.internal.Factory;

import de.eltetro.news.BaseContext;
import de.eltetro.news.common.android.AppConfig2;

import javax.inject.Provider;

public final class ResourceHelperFactory implements Factory {
    private final Provider<BaseContext> contextProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<CustomTabsIntent.Builder> customTabsProvider;
    private final Provider<SupportMailTextCreator> themeProvider;
    private final Provider<AppConfig2> fontProvider;

    @Override
    public Object get() {
        return this.create();
    }

    /**
     * The parameter order (context, resources, custom tabs builder, mail text creator, config) is
     * the order create later passes to IntentFactory, so the two must be changed together.
     */
    public ResourceHelperFactory(Provider<BaseContext> contextProviderProvider, Provider<Resources> resourcesProviderProvider,
                                 Provider<CustomTabsIntent.Builder> customTabsProviderProvider, Provider<SupportMailTextCreator> themeProviderProvider, Provider<AppConfig2> fontProviderProvider) {
        assert contextProviderProvider != null;

        this.contextProvider = contextProviderProvider;

        assert resourcesProviderProvider != null;

        this.resourcesProvider = resourcesProviderProvider;
        assert customTabsProviderProvider != null;

        this.customTabsProvider = customTabsProviderProvider;
        assert themeProviderProvider != null;

        this.themeProvider = themeProviderProvider;
        assert fontProviderProvider != null;

        this.fontProvider = fontProviderProvider;
    }

    public IntentFactory create() {
        // A CustomTabsIntent.Builder is mutable, so the provider decides whether each
        // IntentFactory gets its own builder or shares one with others.
        return new IntentFactory(
                contextProvider.get(),
                resourcesProvider.get(),
                customTabsProvider.get(),
                themeProvider.get(),
                fontProvider.get()
        );
    }

    public static Factory<IntentFactory> create(Provider<BaseContext> contextProviderProvider, Provider<Resources> resourcesProviderProvider,
                                            Provider<CustomTabsIntent.Builder> customTabsProviderProvider, Provider<SupportMailTextCreator> themeProviderProvider,
                                            Provider<AppConfig2> fontProviderProvider) {
        return new ResourceHelperFactory(contextProviderProvider, resourcesProviderProvider, customTabsProviderProvider, themeProviderProvider, fontProviderProvider);
    }
}
