package com.gartemex.app.network;

import com.gartemex.app.network.service.ExamApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory: the ExamApi that NetworkModule makes from the Retrofit the provider holds.
 */
public final class ExamApiModule {

    private ExamApiModule() {
    }

    public static Factory<ExamApi> provideExamApi(NetworkModule module, Provider<Retrofit> retrofit) {
        return () -> module.provideApi(retrofit.get(), ExamApi.class);
    }
}
