/*
 * Dagger factory that opens encrypted preferences by passing a context, a file name and a master
 * key alias, each drawn from its own provider, to SecurePrefsProvider.createPreferences. Nothing
 * is cached here, so each get() resolves all three providers and builds a fresh instance.
 */
package com.gartemex.app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SecurePrefsProvider module;

  private final Provider<Context> contextProvider;

  private final Provider<String> fileNameProvider;

  private final Provider<String> masterKeyAliasProvider;

  /**
   * The file name and alias providers share the type Provider<String>, so swapping them still
   * compiles but passes the alias as the file name.
   */
  public SharedPreferencesFactory(SecurePrefsProvider module,
      Provider<Context> contextProvider, Provider<String> fileNameProvider,
      Provider<String> masterKeyAliasProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fileNameProvider = fileNameProvider;
    this.masterKeyAliasProvider = masterKeyAliasProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get(), fileNameProvider.get(), masterKeyAliasProvider.get());
  }

  public static SharedPreferencesFactory create(SecurePrefsProvider module,
      Provider<Context> contextProvider, Provider<String> fileNameProvider,
      Provider<String> masterKeyAliasProvider) {
    return new SharedPreferencesFactory(module, contextProvider, fileNameProvider, masterKeyAliasProvider);
  }

  public static SharedPreferences provideSharedPreferences(SecurePrefsProvider instance,
      Context context, String fileName, String masterKeyAlias) {
    // A null result from createPreferences raises an exception here instead of reaching injected
    // code.
    return Preconditions.checkNotNullFromProvides(instance.createPreferences(context, fileName, masterKeyAlias));
  }
}
