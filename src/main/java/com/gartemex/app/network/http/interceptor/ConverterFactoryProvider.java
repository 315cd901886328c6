/*
 * Each get makes a Gson converter factory around a new Gson of its own. That Gson is a separate
 * instance from the one GsonProvider hands out.
 */
package com.gartemex.app.network.http.interceptor;

import dagger.internal.Factory;
import retrofit2.Converter;

/**
 * Dagger factory for SecurityModule.provideConverterFactory.
 */
public final class ConverterFactoryProvider {

    private ConverterFactoryProvider() {
    }

    public static Factory<Converter.Factory> provideConverterFactory(SecurityModule module) {
        return () -> module.provideConverterFactory();
    }
}
