/*
 * Builds a BetaViewExtension on demand for Dagger. Each get() pulls one ContentNavigator and one
 * Resources from the held providers and passes them to the constructor in that order.
 */
package de.eltetro.news.main.view;

import android.content.res.Resources;

import dagger.internal.Factory;
import de.eltetro.news.common.ContentNavigator;

import javax.inject.Provider;

public final class BetaViewExtensionFactory implements Factory<BetaViewExtension> {
    private final Provider<ContentNavigator> commonProvider;
    private final Provider<Resources> resourcesProvider;

    public BetaViewExtensionFactory(Provider<ContentNavigator> commonProvider, Provider<Resources> resourcesProvider) {
        // Java asserts run only when assertions are enabled. With them off, a null provider is
        // stored and fails with a NullPointerException at the first get().
        assert commonProvider != null;
        this.commonProvider = commonProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public BetaViewExtension get() {
        return new BetaViewExtension(commonProvider.get(), resourcesProvider.get());
    }

    public static Factory<BetaViewExtension> create(Provider<ContentNavigator> commonProvider, Provider<Resources> resourcesProvider) {
        return new BetaViewExtensionFactory(commonProvider, resourcesProvider);
    }
}
