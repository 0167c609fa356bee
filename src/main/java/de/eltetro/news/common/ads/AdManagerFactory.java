/*
 * Builds AdConfig objects from five providers: SharedPreferences, Resources, AppConfig2,
 * MypassProductRepository and a java.util.Random. The static create stores them in that order.
 * Each get or create calls every provider once, left to right, passing the results to a new
 * AdConfig. Nothing is kept, so each AdConfig receives whatever Random instance the provider hands
 * out at that moment, shared or fresh.
 */
package de.eltetro.news.common.ads;

import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.internal.Factory;

import de.eltetro.news.common.android.AppConfig2;
import de.eltetro.news.data.mypass.MypassProductRepository;

import java.util.Random;

import javax.inject.Provider;

public final class AdManagerFactory implements Factory {
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<AppConfig2> helperProvider;
    private final Provider<MypassProductRepository> configProvider;
    private final Provider<Random> randomProvider;

    @Override
    public Object get() {
        return this.create();
    }

    /**
     * Every provider is asserted non-null before it is stored, but only when assertions are
     * enabled; with them off, a null gets through until create calls it.
     */
    public AdManagerFactory(Provider<SharedPreferences> preferencesProviderProvider, Provider<Resources> resourcesProviderProvider,
                            Provider<AppConfig2> helperProviderProvider, Provider<MypassProductRepository> configProviderProvider, Provider<Random> randomProviderProvider) {
        assert preferencesProviderProvider != null;

        this.preferencesProvider = preferencesProviderProvider;
        assert resourcesProviderProvider != null;

        this.resourcesProvider = resourcesProviderProvider;
        assert helperProviderProvider != null;

        this.helperProvider = helperProviderProvider;
        assert configProviderProvider != null;

        this.configProvider = configProviderProvider;
        assert randomProviderProvider != null;

        this.randomProvider = randomProviderProvider;
    }

    public AdConfig create() {
        // The five values are fetched in constructor-argument order, so the Random provider runs
        // last, after the preference, resource, config and repository providers.
        return new AdConfig(preferencesProvider.get(), resourcesProvider.get(), helperProvider.get(), configProvider.get(), randomProvider.get());
    }

    public static Factory<AdConfig> create(Provider<SharedPreferences> preferencesProviderProvider, Provider<Resources> resourcesProviderProvider,
                                       Provider<AppConfig2> helperProviderProvider, Provider<MypassProductRepository> configProviderProvider, Provider<Random> randomProviderProvider) {
        return new AdManagerFactory(preferencesProviderProvider, resourcesProviderProvider, helperProviderProvider, configProviderProvider, randomProviderProvider);
    }
}
