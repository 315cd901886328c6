/*
 * Each get resolves all five providers in argument order, then passes them to provideOkHttpClient.
 * That method adds the four interceptors to the given builder in its stated order and builds the
 * client. The builder is used exactly as received, so if the same builder came back from two gets,
 * the second build would carry every interceptor twice.
 */
package com.gartemex.app.network.http.client;

import com.gartemex.app.network.http.client.monitor.NetworkMonitor;
import com.gartemex.app.network.interceptor.error.ErrorInterceptor;
import com.gartemex.app.network.interceptor.header.HeaderInterceptor;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory for ClientModule.provideOkHttpClient.
 */
public final class OkHttpClientProvider {

    private OkHttpClientProvider() {
    }

    public static Factory<OkHttpClient> provideOkHttpClient(ClientModule module, Provider<OkHttpClient.Builder> builder,
            Provider<HeaderInterceptor> headerInterceptor, Provider<HttpLoggingInterceptor> loggingInterceptor,
            Provider<NetworkMonitor> networkMonitor, Provider<ErrorInterceptor> errorInterceptor) {
        return () -> module.provideOkHttpClient(builder.get(), headerInterceptor.get(), loggingInterceptor.get(),
                networkMonitor.get(), errorInterceptor.get());
    }
}
