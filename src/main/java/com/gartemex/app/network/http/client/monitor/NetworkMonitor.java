package com.gartemex.app.network.http.client.monitor;

import com.gartemex.app.storage.AccessTokenStore;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Carries the stored access token on each request as a bearer Authorization header. With no
 * token stored (before log-in or sign-up) the request goes out without one.
 */
public final class NetworkMonitor implements Interceptor {

    private final AccessTokenStore accessTokenStore;

    public NetworkMonitor(AccessTokenStore accessTokenStore) {
        this.accessTokenStore = accessTokenStore;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = accessTokenStore.getAccessToken();
        if (token.isEmpty()) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + token).build());
    }
}
