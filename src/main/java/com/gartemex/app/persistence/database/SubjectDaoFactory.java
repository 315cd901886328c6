/*
 * Dagger factory that yields PastPaperDao. get() takes the AndroidDatabase from databaseProvider
 * and passes it to DatabaseModule.provideSubjectDao, which returns that database's getSubjectDao.
 */
package com.gartemex.app.persistence.database;

import com.gartemex.app.persistence.database.dao.PastPaperDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubjectDaoFactory implements Factory<PastPaperDao> {
    private final DatabaseModule module;
    private final Provider<AndroidDatabase> databaseProvider;

    public SubjectDaoFactory(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public PastPaperDao get() {
        return provideSubjectDao(module, databaseProvider.get());
    }

    public static SubjectDaoFactory create(DatabaseModule module,
            Provider<AndroidDatabase> databaseProvider) {
        // Stores only the module and provider; work starts at get().
        return new SubjectDaoFactory(module, databaseProvider);
    }

    public static PastPaperDao provideSubjectDao(DatabaseModule instance,
            AndroidDatabase database) {
        PastPaperDao provideSubjectDao = instance.provideSubjectDao(database);
        // Stops a null from the module with Dagger's NullPointerException.
        return Preconditions.checkNotNullFromProvides(provideSubjectDao);
    }
}
