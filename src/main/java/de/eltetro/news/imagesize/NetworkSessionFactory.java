/*
 * Builds ImageSizeSelector objects from four providers: a ConnectionChecker, a ContextHelper, a
 * SingletonEventBus and a ManagedEventBusManager. The static create stores them. Each get or
 * create call queries every provider once, in that order, and passes the results to a new
 * ImageSizeSelector that is not kept.
 */
package de.eltetro.news.imagesize;

import dagger.internal.Factory;

import de.eltetro.news.common.ConnectionChecker;
import de.eltetro.news.common.android.ContextHelper;
import de.eltetro.news.data.bus.ManagedEventBusManager;
import de.eltetro.news.data.bus.SingletonEventBus;

import javax.inject.Provider;

public final class NetworkSessionFactory implements Factory {
    private final Provider<ConnectionChecker> connectivityHelper;
    private final Provider<ContextHelper> resourceProvider;
    private final Provider<SingletonEventBus> storeProvider;
    private final Provider<ManagedEventBusManager> sessionProvider;

    @Override
    public Object get() {
        return this.create();
    }

    /**
     * Each assert guards one provider only when assertions are enabled; otherwise a null provider
     * is accepted and fails at the matching get call in create.
     */
    public NetworkSessionFactory(Provider<ConnectionChecker> connectivityHelperProvider, Provider<ContextHelper> resourceProviderProvider, Provider<SingletonEventBus> storeProviderProvider, Provider<ManagedEventBusManager> sessionProviderProvider) {
        assert connectivityHelperProvider != null;

        this.connectivityHelper = connectivityHelperProvider;
        assert resourceProviderProvider != null;

        this.resourceProvider = resourceProviderProvider;
        assert storeProviderProvider != null;

        this.storeProvider = storeProviderProvider;
        assert sessionProviderProvider != null;

        this.sessionProvider = sessionProviderProvider;
    }

    public ImageSizeSelector create() {
        // Whether two selectors share one event bus or connection checker is decided by the
        // providers, not here, since each call simply forwards what they return.
        return new ImageSizeSelector(connectivityHelper.get(), resourceProvider.get(), storeProvider.get(), sessionProvider.get());
    }

    public static Factory<ImageSizeSelector> create(Provider<ConnectionChecker> connectivityHelperProvider, Provider<ContextHelper> resourceProviderProvider, Provider<SingletonEventBus> storeProviderProvider, Provider<ManagedEventBusManager> sessionProviderProvider) {
        return new NetworkSessionFactory(connectivityHelperProvider, resourceProviderProvider, storeProviderProvider, sessionProviderProvider);
    }
}
