/*
 * Each get takes a builder and a base URL from their providers and builds a Retrofit from them. A
 * URL with a path, such as one ending in /api, must end in a slash, as the default does, or
 * Retrofit rejects it.
 */
package com.gartemex.app.network.http.client;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory for ClientModule.provideRetrofit.
 */
public final class RetrofitProvider {

    private RetrofitProvider() {
    }

    public static Factory<Retrofit> provideRetrofit(ClientModule module, Provider<Retrofit.Builder> builder, Provider<String> baseUrl) {
        return () -> module.provideRetrofit(builder.get(), baseUrl.get());
    }
}
