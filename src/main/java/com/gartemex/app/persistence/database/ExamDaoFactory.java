/*
 * Produces BookmarkDao for injection. get() takes the AndroidDatabase from databaseProvider, then
 * DatabaseModule.provideExamDao calls the database's getExamDao.
 */
package com.gartemex.app.persistence.database;

import com.gartemex.app.persistence.database.dao.BookmarkDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExamDaoFactory implements Factory<BookmarkDao> {
    private final DatabaseModule module;
    private final Provider<AndroidDatabase> databaseProvider;

    public ExamDaoFactory(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public BookmarkDao get() {
        return provideExamDao(module, databaseProvider.get());
    }

    public static ExamDaoFactory create(DatabaseModule module,
            Provider<AndroidDatabase> databaseProvider) {
        // Stores both arguments and defers all work to get().
        return new ExamDaoFactory(module, databaseProvider);
    }

    public static BookmarkDao provideExamDao(DatabaseModule instance,
            AndroidDatabase database) {
        BookmarkDao provideExamDao = instance.provideExamDao(database);
        // A null DAO from the module becomes a NullPointerException from Dagger here.
        return Preconditions.checkNotNullFromProvides(provideExamDao);
    }
}
