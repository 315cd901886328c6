package com.gartemex.app.network;

import com.gartemex.app.network.service.UserApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory: the UserApi that NetworkModule makes from the Retrofit the provider holds.
 */
public final class UserApiModule {

    private UserApiModule() {
    }

    public static Factory<UserApi> provideUserApi(NetworkModule module, Provider<Retrofit> retrofit) {
        return () -> module.provideApi(retrofit.get(), UserApi.class);
    }
}
