/*
 * Provides BookmarkTopicDao: get() obtains the AndroidDatabase from databaseProvider, and
 * DatabaseModule.provideTopicDao reads the DAO through the database's getTopicDao.
 */
package com.gartemex.app.persistence.database;

import com.gartemex.app.persistence.database.dao.BookmarkTopicDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicDaoFactory implements Factory<BookmarkTopicDao> {
    private final DatabaseModule module;
    private final Provider<AndroidDatabase> databaseProvider;

    public TopicDaoFactory(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public BookmarkTopicDao get() {
        // Asks the provider again on each call; no DAO is kept here.
        return provideTopicDao(module, databaseProvider.get());
    }

    public static TopicDaoFactory create(DatabaseModule module,
            Provider<AndroidDatabase> databaseProvider) {
        return new TopicDaoFactory(module, databaseProvider);
    }

    public static BookmarkTopicDao provideTopicDao(DatabaseModule instance,
            AndroidDatabase database) {
        BookmarkTopicDao provideTopicDao = instance.provideTopicDao(database);
        // A null from the module ends in a NullPointerException from Dagger.
        return Preconditions.checkNotNullFromProvides(provideTopicDao);
    }
}
