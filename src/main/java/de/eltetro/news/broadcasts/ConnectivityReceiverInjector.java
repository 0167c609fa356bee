/*
 * Fills the two injectable fields of a ConnectivityBroadcastReceiver, connectionChecker and
 * globalBus, from the providers it holds. The static create wraps a pair of providers in a new
 * injector. Each injectMembers call then pulls one value from each provider, so a receiver gets
 * whatever instance each provider returns at that moment.
 */
package de.eltetro.news.broadcasts;

import dagger.MembersInjector;

import de.eltetro.news.common.ConnectionChecker;
import de.eltetro.news.data.bus.SingletonEventBus;

import javax.inject.Provider;

public final class ConnectivityReceiverInjector implements MembersInjector<ConnectivityBroadcastReceiver> {
    private final Provider<ConnectionChecker> connectivityHelper;
    private final Provider<SingletonEventBus> dataStore;

    public ConnectivityReceiverInjector(Provider<ConnectionChecker> connectivityHelperProvider, Provider<SingletonEventBus> dataStoreProvider) {
        assert connectivityHelperProvider != null;
        this.connectivityHelper = connectivityHelperProvider;
        assert dataStoreProvider != null;
        this.dataStore = dataStoreProvider;
    }

    public static MembersInjector<ConnectivityBroadcastReceiver> create(Provider<ConnectionChecker> connectivityHelperProvider, Provider<SingletonEventBus> dataStoreProvider) {
        return new ConnectivityReceiverInjector(connectivityHelperProvider, dataStoreProvider);
    }

    @Override
    public void injectMembers(ConnectivityBroadcastReceiver instance) {
        // A null receiver is rejected up front with a NullPointerException that names the problem,
        // rather than failing on the first field write.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.connectionChecker = this.connectivityHelper.get();
            instance.globalBus = this.dataStore.get();
        }
    }
}
