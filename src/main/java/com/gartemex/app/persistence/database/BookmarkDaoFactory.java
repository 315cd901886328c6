/*
 * Supplies PerformanceResultDao, not BookmarkDao, to Dagger. The database comes from
 * databaseProvider on each get(), and DatabaseModule.provideBookmarkDao reads the DAO from it
 * through getBookmarkDao.
 */
package com.gartemex.app.persistence.database;

import com.gartemex.app.persistence.database.dao2.PerformanceResultDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookmarkDaoFactory implements Factory<PerformanceResultDao> {
    private final DatabaseModule module;
    private final Provider<AndroidDatabase> databaseProvider;

    public BookmarkDaoFactory(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public PerformanceResultDao get() {
        return provideBookmarkDao(module, databaseProvider.get());
    }

    public static BookmarkDaoFactory create(DatabaseModule module,
            Provider<AndroidDatabase> databaseProvider) {
        // create only stores the module and provider; no database is requested until get() runs.
        return new BookmarkDaoFactory(module, databaseProvider);
    }

    public static PerformanceResultDao provideBookmarkDao(DatabaseModule instance,
            AndroidDatabase database) {
        PerformanceResultDao provideBookmarkDao = instance.provideBookmarkDao(database);
        // Throws Dagger's NullPointerException if the module returned null, so an injected
        // PerformanceResultDao is never null.
        return Preconditions.checkNotNullFromProvides(provideBookmarkDao);
    }
}
