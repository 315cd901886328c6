/*
 * Each get first pulls a level from its provider and then builds a new HttpLoggingInterceptor with
 * it. The factory caches nothing, so two gets give two separate interceptors.
 */
package com.gartemex.app.network.http.client;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory for ClientModule.provideLoggingInterceptor.
 */
public final class LoggingInterceptorProvider {

    private LoggingInterceptorProvider() {
    }

    public static Factory<HttpLoggingInterceptor> provideLoggingInterceptor(ClientModule module, Provider<HttpLoggingInterceptor.Level> level) {
        return () -> module.provideLoggingInterceptor(level.get());
    }
}
