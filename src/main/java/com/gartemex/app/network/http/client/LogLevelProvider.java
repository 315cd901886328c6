/*
 * Each get hands back whatever level ClientModule names, BASIC as shown. The factory keeps no
 * copy, so a change to provideLogLevel takes effect directly.
 */
package com.gartemex.app.network.http.client;

import dagger.internal.Factory;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory for ClientModule.provideLogLevel.
 */
public final class LogLevelProvider {

    private LogLevelProvider() {
    }

    public static Factory<HttpLoggingInterceptor.Level> provideLogLevel(ClientModule module) {
        return () -> module.provideLogLevel();
    }
}
