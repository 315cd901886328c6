package com.gartemex.app.network.http.interceptor;

import com.google.gson.Gson;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * JSON and call adaptation for Retrofit: Gson both ways, and RxJava2 since every Api returns a
 * Single or a Completable.
 */
public final class SecurityModule {

    public Gson provideGson() {
        return new Gson();
    }

    public Converter.Factory provideConverterFactory() {
        return GsonConverterFactory.create(provideGson());
    }

    /**
     * The RxJava2 call adapter; the call runs on the thread that subscribes.
     */
    public CallAdapter.Factory provideCertificatePinner() {
        return RxJava2CallAdapterFactory.create();
    }
}
