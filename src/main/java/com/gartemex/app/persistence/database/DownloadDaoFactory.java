/*
 * Dagger factory for TutorQuestionDao. get() resolves the AndroidDatabase from its provider, then
 * the static provideDownloadDao asks DatabaseModule.provideDownloadDao for the DAO and checks the
 * result for null.
 */
package com.gartemex.app.persistence.database;

import com.gartemex.app.persistence.database.dao.TutorQuestionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadDaoFactory implements Factory<TutorQuestionDao> {
    private final DatabaseModule module;
    private final Provider<AndroidDatabase> databaseProvider;

    public DownloadDaoFactory(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public TutorQuestionDao get() {
        // Nothing is cached here, so whether successive calls see the same database depends on how
        // databaseProvider is scoped.
        return provideDownloadDao(module, databaseProvider.get());
    }

    public static DownloadDaoFactory create(DatabaseModule module,
            Provider<AndroidDatabase> databaseProvider) {
        return new DownloadDaoFactory(module, databaseProvider);
    }

    /**
     * Can also be called directly with a module and a database, skipping the provider.
     */
    public static TutorQuestionDao provideDownloadDao(DatabaseModule instance,
            AndroidDatabase database) {
        TutorQuestionDao provideDownloadDao = instance.provideDownloadDao(database);
        return Preconditions.checkNotNullFromProvides(provideDownloadDao);
    }
}
