/*
 * Dagger factory that hands out PerformanceTopicDao. Each get() takes the current AndroidDatabase
 * from databaseProvider and routes it through DatabaseModule.provideNoteDao, which returns that
 * database's getNoteDao.
 */
package com.gartemex.app.persistence.database;

import com.gartemex.app.persistence.database.dao2.PerformanceTopicDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteDaoFactory implements Factory<PerformanceTopicDao> {
    private final DatabaseModule module;
    private final Provider<AndroidDatabase> databaseProvider;

    public NoteDaoFactory(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public PerformanceTopicDao get() {
        // The provider is consulted again on every call, so this factory holds no DAO.
        return provideNoteDao(module, databaseProvider.get());
    }

    public static NoteDaoFactory create(DatabaseModule module,
            Provider<AndroidDatabase> databaseProvider) {
        return new NoteDaoFactory(module, databaseProvider);
    }

    public static PerformanceTopicDao provideNoteDao(DatabaseModule instance,
            AndroidDatabase database) {
        PerformanceTopicDao provideNoteDao = instance.provideNoteDao(database);
        // checkNotNullFromProvides rejects a null from the module with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(provideNoteDao);
    }
}
