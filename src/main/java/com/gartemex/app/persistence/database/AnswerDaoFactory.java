/*
 * Dagger factory that supplies ExamTypeDao. get() asks databaseProvider for the AndroidDatabase
 * and passes it, with the stored DatabaseModule, to the static provideAnswerDao, which reads the
 * DAO through DatabaseModule.provideAnswerDao.
 */
package com.gartemex.app.persistence.database;

import com.gartemex.app.persistence.database.dao.ExamTypeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnswerDaoFactory implements Factory<ExamTypeDao> {
    private final DatabaseModule module;
    private final Provider<AndroidDatabase> databaseProvider;

    public AnswerDaoFactory(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ExamTypeDao get() {
        // databaseProvider.get() runs on each call; this factory keeps no DAO or database of its
        // own.
        return provideAnswerDao(module, databaseProvider.get());
    }

    public static AnswerDaoFactory create(DatabaseModule module,
            Provider<AndroidDatabase> databaseProvider) {
        return new AnswerDaoFactory(module, databaseProvider);
    }

    public static ExamTypeDao provideAnswerDao(DatabaseModule instance,
            AndroidDatabase database) {
        ExamTypeDao provideAnswerDao = instance.provideAnswerDao(database);
        // A null from the module ends here with Dagger's NullPointerException instead of reaching
        // an injected field.
        return Preconditions.checkNotNullFromProvides(provideAnswerDao);
    }
}
