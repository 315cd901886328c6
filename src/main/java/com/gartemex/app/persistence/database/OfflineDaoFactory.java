/*
 * Supplies TopicDao to Dagger: get() fetches the AndroidDatabase from databaseProvider and reads
 * the DAO through DatabaseModule.provideOfflineDao, which uses getOfflineDao.
 */
package com.gartemex.app.persistence.database;

import com.gartemex.app.persistence.database.dao.TopicDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineDaoFactory implements Factory<TopicDao> {
    private final DatabaseModule module;
    private final Provider<AndroidDatabase> databaseProvider;

    public OfflineDaoFactory(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public TopicDao get() {
        // Nothing is cached; each call goes back to the database provider.
        return provideOfflineDao(module, databaseProvider.get());
    }

    public static OfflineDaoFactory create(DatabaseModule module,
            Provider<AndroidDatabase> databaseProvider) {
        return new OfflineDaoFactory(module, databaseProvider);
    }

    public static TopicDao provideOfflineDao(DatabaseModule instance,
            AndroidDatabase database) {
        TopicDao provideOfflineDao = instance.provideOfflineDao(database);
        // If the module yields null, Dagger throws a NullPointerException here rather than
        // injecting null.
        return Preconditions.checkNotNullFromProvides(provideOfflineDao);
    }
}
