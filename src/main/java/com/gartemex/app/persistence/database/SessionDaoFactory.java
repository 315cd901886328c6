/*
 * Supplies PerformanceSubjectDao. Each get() reads the AndroidDatabase from databaseProvider, and
 * the static provideSessionDao asks DatabaseModule.provideSessionDao for the DAO, which comes from
 * getSessionDao.
 */
package com.gartemex.app.persistence.database;

import com.gartemex.app.persistence.database.dao2.PerformanceSubjectDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionDaoFactory implements Factory<PerformanceSubjectDao> {
    private final DatabaseModule module;
    private final Provider<AndroidDatabase> databaseProvider;

    public SessionDaoFactory(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public PerformanceSubjectDao get() {
        // No DAO is stored between calls; the provider is asked again every time.
        return provideSessionDao(module, databaseProvider.get());
    }

    public static SessionDaoFactory create(DatabaseModule module,
            Provider<AndroidDatabase> databaseProvider) {
        return new SessionDaoFactory(module, databaseProvider);
    }

    public static PerformanceSubjectDao provideSessionDao(DatabaseModule instance,
            AndroidDatabase database) {
        PerformanceSubjectDao provideSessionDao = instance.provideSessionDao(database);
        // Dagger throws a NullPointerException here if the module's method returned null.
        return Preconditions.checkNotNullFromProvides(provideSessionDao);
    }
}
