package com.gartemex.app.network;

import com.gartemex.app.network.service.AuthApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory: the AuthApi that NetworkModule makes from the Retrofit the provider holds.
 */
public final class AuthApiModule {

    private AuthApiModule() {
    }

    public static Factory<AuthApi> provideAuthApi(NetworkModule module, Provider<Retrofit> retrofit) {
        return () -> module.provideApi(retrofit.get(), AuthApi.class);
    }
}
