/*
 * Produces a new ConnectionChecker on each get or create call, handing it the ConnectivityManager
 * the held provider returns at that moment; the static create wraps the provider.
 */
package de.eltetro.news.common;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityHelperFactory implements Factory {
    private final Provider<ConnectivityManager> connectivityManagerProvider;

    @Override
    public Object get() {
        return this.create();
    }

    public ConnectivityHelperFactory(Provider<ConnectivityManager> connectivityManagerProvider) {
        // Checked only when assertions are enabled.
        assert connectivityManagerProvider != null;

        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    public ConnectionChecker create() {
        return new ConnectionChecker(this.connectivityManagerProvider.get());
    }

    public static Factory<ConnectionChecker> create(Provider<ConnectivityManager> connectivityManagerProvider) {
        return new ConnectivityHelperFactory(connectivityManagerProvider);
    }
}
