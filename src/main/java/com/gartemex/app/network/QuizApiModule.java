package com.gartemex.app.network;

import com.gartemex.app.network.service.QuizApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory: the QuizApi that NetworkModule makes from the Retrofit the provider holds.
 */
public final class QuizApiModule {

    private QuizApiModule() {
    }

    public static Factory<QuizApi> provideQuizApi(NetworkModule module, Provider<Retrofit> retrofit) {
        return () -> module.provideApi(retrofit.get(), QuizApi.class);
    }
}
