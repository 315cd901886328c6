/*
 * Dagger factory for ExamResultDao2: get() takes the AndroidDatabase from databaseProvider, and
 * DatabaseModule.provideUserDao returns the database's getUserDao.
 */
package com.gartemex.app.persistence.database;

import com.gartemex.app.persistence.database.dao.ExamResultDao2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDaoFactory implements Factory<ExamResultDao2> {
    private final DatabaseModule module;
    private final Provider<AndroidDatabase> databaseProvider;

    public UserDaoFactory(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ExamResultDao2 get() {
        // Each call goes back to the provider; nothing is cached.
        return provideUserDao(module, databaseProvider.get());
    }

    public static UserDaoFactory create(DatabaseModule module,
            Provider<AndroidDatabase> databaseProvider) {
        return new UserDaoFactory(module, databaseProvider);
    }

    public static ExamResultDao2 provideUserDao(DatabaseModule instance,
            AndroidDatabase database) {
        ExamResultDao2 provideUserDao = instance.provideUserDao(database);
        // Throws Dagger's NullPointerException if the module returned null.
        return Preconditions.checkNotNullFromProvides(provideUserDao);
    }
}
