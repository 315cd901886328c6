package com.gartemex.app.network;

import com.gartemex.app.network.service.QuestionApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory: the QuestionApi that NetworkModule makes from the Retrofit the provider holds.
 */
public final class QuestionApiModule {

    private QuestionApiModule() {
    }

    public static Factory<QuestionApi> provideQuestionApi(NetworkModule module, Provider<Retrofit> retrofit) {
        return () -> module.provideApi(retrofit.get(), QuestionApi.class);
    }
}
