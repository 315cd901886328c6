/*
 * Each get returns a new OkHttpClient.Builder with ClientModule's connect, read and write timeouts
 * set. Because a builder is never reused, two callers never share one.
 */
package com.gartemex.app.network.http.client;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;

/**
 * Dagger factory for ClientModule.provideOkHttpBuilder.
 */
public final class OkHttpBuilderProvider {

    private OkHttpBuilderProvider() {
    }

    public static Factory<OkHttpClient.Builder> provideOkHttpBuilder(ClientModule module) {
        return () -> module.provideOkHttpBuilder();
    }
}
