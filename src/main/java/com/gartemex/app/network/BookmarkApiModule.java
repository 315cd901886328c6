package com.gartemex.app.network;

import com.gartemex.app.network.service.BookmarkApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory: the BookmarkApi that NetworkModule makes from the Retrofit the provider holds.
 */
public final class BookmarkApiModule {

    private BookmarkApiModule() {
    }

    public static Factory<BookmarkApi> provideBookmarkApi(NetworkModule module, Provider<Retrofit> retrofit) {
        return () -> module.provideApi(retrofit.get(), BookmarkApi.class);
    }
}
