package com.gartemex.app.network;

import com.gartemex.app.network.service.OtpApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory: the OtpApi that NetworkModule makes from the Retrofit the provider holds.
 */
public final class OtpApiModule {

    private OtpApiModule() {
    }

    public static Factory<OtpApi> provideOtpApi(NetworkModule module, Provider<Retrofit> retrofit) {
        return () -> module.provideApi(retrofit.get(), OtpApi.class);
    }
}
