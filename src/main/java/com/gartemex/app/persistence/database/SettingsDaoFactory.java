/*
 * Dagger factory for SolutionDao. It passes the AndroidDatabase from databaseProvider to
 * DatabaseModule.provideSettingsDao, which returns the database's getSettingsDao.
 */
package com.gartemex.app.persistence.database;

import com.gartemex.app.persistence.database.dao.SolutionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsDaoFactory implements Factory<SolutionDao> {
    private final DatabaseModule module;
    private final Provider<AndroidDatabase> databaseProvider;

    public SettingsDaoFactory(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public SolutionDao get() {
        // Resolves the database on each call; this class holds no instance of it.
        return provideSettingsDao(module, databaseProvider.get());
    }

    public static SettingsDaoFactory create(DatabaseModule module,
            Provider<AndroidDatabase> databaseProvider) {
        return new SettingsDaoFactory(module, databaseProvider);
    }

    public static SolutionDao provideSettingsDao(DatabaseModule instance,
            AndroidDatabase database) {
        SolutionDao provideSettingsDao = instance.provideSettingsDao(database);
        // A null from the module fails here with Dagger's NullPointerException.
        return Preconditions.checkNotNullFromProvides(provideSettingsDao);
    }
}
