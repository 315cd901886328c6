package com.gartemex.app.network;

import com.gartemex.app.network.service.TopicApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory: the TopicApi that NetworkModule makes from the Retrofit the provider holds.
 */
public final class TopicApiModule {

    private TopicApiModule() {
    }

    public static Factory<TopicApi> provideTopicApi(NetworkModule module, Provider<Retrofit> retrofit) {
        return () -> module.provideApi(retrofit.get(), TopicApi.class);
    }
}
