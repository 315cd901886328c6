/*
 * Each get returns a new default Gson. The converter factory builds its own, so this instance
 * never reaches Retrofit.
 */
package com.gartemex.app.network.http.interceptor;

import com.google.gson.Gson;
import dagger.internal.Factory;

/**
 * Dagger factory for SecurityModule.provideGson.
 */
public final class GsonProvider {

    private GsonProvider() {
    }

    public static Factory<Gson> provideGson(SecurityModule module) {
        return () -> module.provideGson();
    }
}
