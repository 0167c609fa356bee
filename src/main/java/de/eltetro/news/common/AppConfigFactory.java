/*
 * Builds AppVersionInfo objects for the Dagger graph from three providers: a BaseContext, a
 * MypassRxManager and a MypassProductRepository. Callers get a factory through the static create.
 * Every get or create call then asks each provider once and passes the three results, in that
 * order, to a new AppVersionInfo, so no instance is kept here.
 */
package de.eltetro.news.common;

import dagger.internal.Factory;

import de.eltetro.news.BaseContext;
import de.eltetro.news.data.mypass.MypassProductRepository;
import de.eltetro.news.data.mypass.MypassRxManager;

import javax.inject.Provider;

public final class AppConfigFactory implements Factory {
    private final Provider<BaseContext> contextProvider;
    private final Provider<MypassRxManager> keyStoreProvider;
    private final Provider<MypassProductRepository> passStoreProvider;

    @Override
    public Object get() {
        return this.create();
    }

    public AppConfigFactory(Provider<BaseContext> contextProviderProvider, Provider<MypassRxManager> keyStoreProviderProvider, Provider<MypassProductRepository> passStoreProviderProvider) {
        // These asserts only run when assertions are enabled; otherwise a null provider is stored
        // and fails later, when create calls it.
        assert contextProviderProvider != null;

        this.contextProvider = contextProviderProvider;
        assert keyStoreProviderProvider != null;

        this.keyStoreProvider = keyStoreProviderProvider;
        assert passStoreProviderProvider != null;

        this.passStoreProvider = passStoreProviderProvider;
    }

    public AppVersionInfo create() {
        return new AppVersionInfo(contextProvider.get(), keyStoreProvider.get(), passStoreProvider.get());
    }

    public static Factory<AppVersionInfo> create(Provider<BaseContext> contextProviderProvider, Provider<MypassRxManager> keyStoreProviderProvider, Provider<MypassProductRepository> passStoreProviderProvider) {
        return new AppConfigFactory(contextProviderProvider, keyStoreProviderProvider, passStoreProviderProvider);
    }
}
