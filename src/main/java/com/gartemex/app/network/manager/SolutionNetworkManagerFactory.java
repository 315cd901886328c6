/*
 * Dagger factory for SolutionNetworkManager: create stores a provider of SolutionApi, and each
 * get() takes an api from that provider and builds a new manager through newInstance, which can
 * also be called directly with an api.
 */
package com.gartemex.app.network.manager;

import com.gartemex.app.network.service.SolutionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SolutionNetworkManagerFactory implements Factory<SolutionNetworkManager> {
    private final Provider<SolutionApi> provider;

    public SolutionNetworkManagerFactory(Provider<SolutionApi> provider) {
        this.provider = provider;
    }

    public static SolutionNetworkManagerFactory create(Provider<SolutionApi> provider) {
        return new SolutionNetworkManagerFactory(provider);
    }

    public static SolutionNetworkManager newInstance(SolutionApi api) {
        return new SolutionNetworkManager(api);
    }

    @Override
    public SolutionNetworkManager get() {
        return newInstance(provider.get());
    }
}
