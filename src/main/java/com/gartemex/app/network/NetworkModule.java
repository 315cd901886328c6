package com.gartemex.app.network;

import retrofit2.Retrofit;

/**
 * Makes each Api interface from the one Retrofit; the *ApiModule factories call it.
 */
public final class NetworkModule {

    public <T> T provideApi(Retrofit retrofit, Class<T> api) {
        return retrofit.create(api);
    }
}
