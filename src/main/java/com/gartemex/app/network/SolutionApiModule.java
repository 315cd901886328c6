package com.gartemex.app.network;

import com.gartemex.app.network.service.SolutionApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory: the SolutionApi that NetworkModule makes from the Retrofit the provider holds.
 */
public final class SolutionApiModule {

    private SolutionApiModule() {
    }

    public static Factory<SolutionApi> provideSolutionApi(NetworkModule module, Provider<Retrofit> retrofit) {
        return () -> module.provideApi(retrofit.get(), SolutionApi.class);
    }
}
