/*
 * Each get takes the AccessTokenStore from its provider and wraps it in a new NetworkMonitor. The
 * token itself is not read here; it is read later, on every request.
 */
package com.gartemex.app.network.http.client.monitor;

import com.gartemex.app.storage.AccessTokenStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for the NetworkMonitor around the app's AccessTokenStore.
 */
public final class NetworkMonitorProvider {

    private NetworkMonitorProvider() {
    }

    public static Factory<NetworkMonitor> provideNetworkMonitor(Provider<AccessTokenStore> accessTokenStore) {
        return () -> new NetworkMonitor(accessTokenStore.get());
    }
}
