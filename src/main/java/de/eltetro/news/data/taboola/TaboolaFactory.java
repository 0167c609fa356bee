/*
 * Builds a TaboolaRepository from three Dagger providers. The providers are checked for null only
 * when Java assertions are enabled, and are then kept. Each get() call asks all three providers
 * for a value and constructs a new repository, so nothing is cached here.
 */
package de.eltetro.news.data.taboola;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class provides a factory for creating instances of {@link TaboolaRepository}.
 */
public final class TaboolaFactory implements Factory<TaboolaRepository> {
    private final Provider<TaboolaApiService> taboolaApiServiceProvider;
    private final Provider<de.eltetro.news.data.local.AppPreferences> repositoryProvider;
    private final Provider<de.eltetro.news.data.image.ImageSizeSelector> helperProvider;

    public TaboolaFactory(Provider<TaboolaApiService> taboolaApiServiceProvider, Provider<de.eltetro.news.data.local.AppPreferences> repositoryProvider, Provider<de.eltetro.news.data.image.ImageSizeSelector> helperProvider) {
        assert taboolaApiServiceProvider != null;
        this.taboolaApiServiceProvider = taboolaApiServiceProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    @Override
    public TaboolaRepository get() {
        // Argument order must match the TaboolaRepository constructor: first the API service, then
        // AppPreferences, then ImageSizeSelector.
        return new TaboolaRepository(taboolaApiServiceProvider.get(), repositoryProvider.get(), helperProvider.get());
    }

    /**
     * Creates a factory for creating instances of {@link TaboolaRepository}.
     *
     * @return a factory for creating {@link TaboolaRepository}.
     */
    public static Factory<TaboolaRepository> create(Provider<TaboolaApiService> taboolaApiServiceProvider, Provider<de.eltetro.news.data.local.AppPreferences> repositoryProvider, Provider<de.eltetro.news.data.image.ImageSizeSelector> helperProvider) {
        // Gives the same result as calling the constructor; the static form hands callers a
        // Factory-typed reference.
        return new TaboolaFactory(taboolaApiServiceProvider, repositoryProvider, helperProvider);
    }
}
