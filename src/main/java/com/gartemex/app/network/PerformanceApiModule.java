package com.gartemex.app.network;

import com.gartemex.app.network.service.PerformanceApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory: the PerformanceApi that NetworkModule makes from the Retrofit the provider holds.
 */
public final class PerformanceApiModule {

    private PerformanceApiModule() {
    }

    public static Factory<PerformanceApi> providePerformanceApi(NetworkModule module, Provider<Retrofit> retrofit) {
        return () -> module.provideApi(retrofit.get(), PerformanceApi.class);
    }
}
