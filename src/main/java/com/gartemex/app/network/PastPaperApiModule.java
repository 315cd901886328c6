package com.gartemex.app.network;

import com.gartemex.app.network.service.PastPaperApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory: the PastPaperApi that NetworkModule makes from the Retrofit the provider holds.
 */
public final class PastPaperApiModule {

    private PastPaperApiModule() {
    }

    public static Factory<PastPaperApi> providePastPaperApi(NetworkModule module, Provider<Retrofit> retrofit) {
        return () -> module.provideApi(retrofit.get(), PastPaperApi.class);
    }
}
