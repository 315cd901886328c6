/*
 * Provides ExamResultDao for injection. get() takes the AndroidDatabase from databaseProvider and
 * passes it to DatabaseModule.provideQuestionDao, which calls the database's getQuestionDao.
 */
package com.gartemex.app.persistence.database;

import com.gartemex.app.persistence.database.dao.ExamResultDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionDaoFactory implements Factory<ExamResultDao> {
    private final DatabaseModule module;
    private final Provider<AndroidDatabase> databaseProvider;

    public QuestionDaoFactory(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ExamResultDao get() {
        // Each call asks the provider again; whether that returns one shared database is up to the
        // provider.
        return provideQuestionDao(module, databaseProvider.get());
    }

    public static QuestionDaoFactory create(DatabaseModule module,
            Provider<AndroidDatabase> databaseProvider) {
        return new QuestionDaoFactory(module, databaseProvider);
    }

    public static ExamResultDao provideQuestionDao(DatabaseModule instance,
            AndroidDatabase database) {
        ExamResultDao provideQuestionDao = instance.provideQuestionDao(database);
        // A null from the module triggers Dagger's NullPointerException here.
        return Preconditions.checkNotNullFromProvides(provideQuestionDao);
    }
}
