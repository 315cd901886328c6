package com.gartemex.app.network;

import com.gartemex.app.network.service.ReportApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory: the ReportApi that NetworkModule makes from the Retrofit the provider holds.
 */
public final class ReportApiModule {

    private ReportApiModule() {
    }

    public static Factory<ReportApi> provideReportApi(NetworkModule module, Provider<Retrofit> retrofit) {
        return () -> module.provideApi(retrofit.get(), ReportApi.class);
    }
}
