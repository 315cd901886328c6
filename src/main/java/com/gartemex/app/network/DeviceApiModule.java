package com.gartemex.app.network;

import com.gartemex.app.network.service.DeviceApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory: the DeviceApi that NetworkModule makes from the Retrofit the provider holds.
 */
public final class DeviceApiModule {

    private DeviceApiModule() {
    }

    public static Factory<DeviceApi> provideDeviceApi(NetworkModule module, Provider<Retrofit> retrofit) {
        return () -> module.provideApi(retrofit.get(), DeviceApi.class);
    }
}
