/*
 * Each get on the returned factory calls provideBaseUrl again, so the system property is read
 * fresh every time and is never cached.
 */
package com.gartemex.app.network.http.client;

import dagger.internal.Factory;

/**
 * Dagger factory for ClientModule.provideBaseUrl.
 */
public final class BaseUrlProvider {

    private BaseUrlProvider() {
    }

    public static Factory<String> provideBaseUrl(ClientModule module) {
        return () -> module.provideBaseUrl();
    }
}
