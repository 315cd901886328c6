/*
 * Dagger factory for SubjectNetworkManager: create stores a SubjectApi provider, and get() asks
 * that provider for an api on every call and passes it to newInstance, so each get() yields a
 * separate manager.
 */
package com.gartemex.app.network.manager;

import com.gartemex.app.network.service.SubjectApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectNetworkManagerFactory implements Factory<SubjectNetworkManager> {
    private final Provider<SubjectApi> provider;

    public SubjectNetworkManagerFactory(Provider<SubjectApi> provider) {
        this.provider = provider;
    }

    public static SubjectNetworkManagerFactory create(Provider<SubjectApi> provider) {
        return new SubjectNetworkManagerFactory(provider);
    }

    public static SubjectNetworkManager newInstance(SubjectApi api) {
        return new SubjectNetworkManager(api);
    }

    @Override
    public SubjectNetworkManager get() {
        return newInstance(provider.get());
    }
}
