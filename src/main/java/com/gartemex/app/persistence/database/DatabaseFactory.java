/*
 * Dagger factory for AndroidDatabase: get() reads a Context from its provider and hands it to
 * DatabaseModule.provideDatabase, which builds the Room database.
 */
package com.gartemex.app.persistence.database;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseFactory implements Factory<AndroidDatabase> {
    private final DatabaseModule module;
    private final Provider<Context> contextProvider;

    public DatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AndroidDatabase get() {
        // Each call builds a new database through the module; this factory does not cache the
        // result itself.
        return provideDatabase(module, contextProvider.get());
    }

    public static DatabaseFactory create(DatabaseModule module,
            Provider<Context> contextProvider) {
        // Stores both arguments only; no Context is read until get().
        return new DatabaseFactory(module, contextProvider);
    }

    public static AndroidDatabase provideDatabase(DatabaseModule instance, Context context) {
        AndroidDatabase provideDatabase = instance.provideDatabase(context);
        // If the module returns null, Dagger throws a NullPointerException here instead of
        // injecting null.
        return Preconditions.checkNotNullFromProvides(provideDatabase);
    }
}
