/*
 * Supplies AdvertisingIdProvider objects, each built from the BaseContext the held provider
 * returns when get or create is called; the static create wraps that provider and nothing is kept.
 */
package de.eltetro.news.common.ads;

import dagger.internal.Factory;

import de.eltetro.news.BaseContext;

import javax.inject.Provider;

public final class AdConfigFactory implements Factory {
    private final Provider<BaseContext> contextProvider;

    @Override
    public Object get() {
        return this.create();
    }

    public AdConfigFactory(Provider<BaseContext> contextProviderProvider) {
        // Checked only with assertions enabled; otherwise a null provider surfaces in create.
        assert contextProviderProvider != null;

        this.contextProvider = contextProviderProvider;
    }

    public AdvertisingIdProvider create() {
        return new AdvertisingIdProvider(this.contextProvider.get());
    }

    public static Factory<AdvertisingIdProvider> create(Provider<BaseContext> contextProviderProvider) {
        return new AdConfigFactory(contextProviderProvider);
    }
}
