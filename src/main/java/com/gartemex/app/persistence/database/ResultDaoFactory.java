/*
 * Dagger factory that returns SubjectDao. get() resolves the AndroidDatabase through
 * databaseProvider and hands it to DatabaseModule.provideResultDao, which reads getResultDao from
 * that database.
 */
package com.gartemex.app.persistence.database;

import com.gartemex.app.persistence.database.dao.SubjectDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultDaoFactory implements Factory<SubjectDao> {
    private final DatabaseModule module;
    private final Provider<AndroidDatabase> databaseProvider;

    public ResultDaoFactory(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public SubjectDao get() {
        return provideResultDao(module, databaseProvider.get());
    }

    public static ResultDaoFactory create(DatabaseModule module,
            Provider<AndroidDatabase> databaseProvider) {
        // Keeps both arguments without using them until get().
        return new ResultDaoFactory(module, databaseProvider);
    }

    public static SubjectDao provideResultDao(DatabaseModule instance,
            AndroidDatabase database) {
        SubjectDao provideResultDao = instance.provideResultDao(database);
        // A null from the module becomes a NullPointerException instead of an injected null
        // SubjectDao.
        return Preconditions.checkNotNullFromProvides(provideResultDao);
    }
}
