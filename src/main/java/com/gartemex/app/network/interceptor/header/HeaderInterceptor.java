/*
 * Rewrites each outgoing request so that it carries fixed client headers plus the mode given at
 * construction, then forwards the rebuilt request down the chain.
 */
package com.gartemex.app.network.interceptor.header;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * App Header interceptor
 */
public final class HeaderInterceptor implements Interceptor {
    public static final Companion Companion = new Companion();
    /**
     * Sent as x-app-mode on every request this interceptor handles.
     */
    private final String mode;

    public HeaderInterceptor(String mode) {
        this.mode = mode;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // addHeader appends rather than replaces, so User-Agent is removed first to leave a single
        // value. x-app-version and x-app-mode are only appended, so any earlier header of the same
        // name stays alongside them.
        Request modifiedRequest = request.newBuilder()
                .removeHeader("User-Agent")
                .addHeader("User-Agent", "Acme Android")
                .addHeader("x-app-version", "8007")
                .addHeader("x-app-mode", mode)
                .build();

        return chain.proceed(modifiedRequest);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
