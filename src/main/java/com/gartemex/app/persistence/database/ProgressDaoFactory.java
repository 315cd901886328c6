/*
 * Dagger factory for QuizDao. get() obtains the AndroidDatabase from databaseProvider, and
 * provideProgressDao forwards it to DatabaseModule.provideProgressDao, which returns that
 * database's getProgressDao.
 */
package com.gartemex.app.persistence.database;

import com.gartemex.app.persistence.database.dao.QuizDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressDaoFactory implements Factory<QuizDao> {
    private final DatabaseModule module;
    private final Provider<AndroidDatabase> databaseProvider;

    public ProgressDaoFactory(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public QuizDao get() {
        return provideProgressDao(module, databaseProvider.get());
    }

    public static ProgressDaoFactory create(DatabaseModule module,
            Provider<AndroidDatabase> databaseProvider) {
        // Only wraps the module and provider; nothing is resolved until get().
        return new ProgressDaoFactory(module, databaseProvider);
    }

    public static QuizDao provideProgressDao(DatabaseModule instance,
            AndroidDatabase database) {
        QuizDao provideProgressDao = instance.provideProgressDao(database);
        // Stops a null QuizDao from the module with Dagger's NullPointerException.
        return Preconditions.checkNotNullFromProvides(provideProgressDao);
    }
}
