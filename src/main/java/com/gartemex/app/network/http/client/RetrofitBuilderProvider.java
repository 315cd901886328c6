/*
 * Each get resolves the client, the call adapter factory and the converter factory, in that order.
 * It returns a Retrofit builder holding them but no base URL yet. RetrofitProvider adds the URL,
 * and building from this builder alone would fail for lack of one.
 */
package com.gartemex.app.network.http.client;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Dagger factory for ClientModule.provideRetrofitBuilder.
 */
public final class RetrofitBuilderProvider {

    private RetrofitBuilderProvider() {
    }

    public static Factory<Retrofit.Builder> provideRetrofitBuilder(ClientModule module, Provider<OkHttpClient> client,
            Provider<CallAdapter.Factory> callAdapterFactory, Provider<Converter.Factory> converterFactory) {
        return () -> module.provideRetrofitBuilder(client.get(), callAdapterFactory.get(), converterFactory.get());
    }
}
