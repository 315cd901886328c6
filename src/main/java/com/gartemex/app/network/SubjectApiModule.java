package com.gartemex.app.network;

import com.gartemex.app.network.service.SubjectApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory: the SubjectApi that NetworkModule makes from the Retrofit the provider holds.
 */
public final class SubjectApiModule {

    private SubjectApiModule() {
    }

    public static Factory<SubjectApi> provideSubjectApi(NetworkModule module, Provider<Retrofit> retrofit) {
        return () -> module.provideApi(retrofit.get(), SubjectApi.class);
    }
}
