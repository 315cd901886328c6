/*
 * Produces StepDao for injection: get() fetches the AndroidDatabase from databaseProvider, then
 * DatabaseModule.provideStatsDao returns its getStatsDao.
 */
package com.gartemex.app.persistence.database;

import com.gartemex.app.persistence.database.dao.StepDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatsDaoFactory implements Factory<StepDao> {
    private final DatabaseModule module;
    private final Provider<AndroidDatabase> databaseProvider;

    public StatsDaoFactory(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public StepDao get() {
        // The database provider is called on every get(), with no caching here.
        return provideStatsDao(module, databaseProvider.get());
    }

    public static StatsDaoFactory create(DatabaseModule module,
            Provider<AndroidDatabase> databaseProvider) {
        return new StatsDaoFactory(module, databaseProvider);
    }

    public static StepDao provideStatsDao(DatabaseModule instance,
            AndroidDatabase database) {
        StepDao provideStatsDao = instance.provideStatsDao(database);
        // Rejects a null StepDao from the module with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(provideStatsDao);
    }
}
