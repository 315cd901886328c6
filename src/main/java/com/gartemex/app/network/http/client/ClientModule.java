package com.gartemex.app.network.http.client;

import com.gartemex.app.config.Timeouts;
import com.gartemex.app.network.http.client.monitor.NetworkMonitor;
import com.gartemex.app.network.interceptor.error.ErrorInterceptor;
import com.gartemex.app.network.interceptor.header.HeaderInterceptor;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The HTTP client and the Retrofit that every Api is made from.
 */
public final class ClientModule {

    /**
     * The system property that holds the REST server's base URL. Tests and the start set it to
     * the port the stand-in server took; unset, the app asks this machine's port 8080.
     */
    public static final String BASE_URL_PROPERTY = "gartemex.baseUrl";

    public OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(Timeouts.defaultTimeout, TimeUnit.SECONDS)
                .readTimeout(Timeouts.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(Timeouts.writeTimeout, TimeUnit.SECONDS);
    }

    public HttpLoggingInterceptor.Level provideLogLevel() {
        return HttpLoggingInterceptor.Level.BASIC;
    }

    public HttpLoggingInterceptor provideLoggingInterceptor(HttpLoggingInterceptor.Level level) {
        return new HttpLoggingInterceptor().setLevel(level);
    }

    /**
     * The interceptors run in this order on the way out: headers, logging, the access token,
     * then the error check nearest the network, which turns a failed response into an exception.
     */
    public OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder, HeaderInterceptor headerInterceptor,
            HttpLoggingInterceptor loggingInterceptor, NetworkMonitor networkMonitor, ErrorInterceptor errorInterceptor) {
        return builder
                .addInterceptor(headerInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(networkMonitor)
                .addInterceptor(errorInterceptor)
                .build();
    }

    public Retrofit.Builder provideRetrofitBuilder(OkHttpClient client, CallAdapter.Factory callAdapterFactory,
            Converter.Factory converterFactory) {
        return new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(converterFactory);
    }

    public String provideBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, "http://localhost:8080/");
    }

    public Retrofit provideRetrofit(Retrofit.Builder builder, String baseUrl) {
        return builder.baseUrl(baseUrl).build();
    }
}
