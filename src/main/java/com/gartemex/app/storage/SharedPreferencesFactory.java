package com.gartemex.app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import e.b.d_2;
import e.b.h_2;

import g.a.a;

/**
 * Builds encrypted preferences from the supplied context, file name and master key alias.
 */
public final class SharedPreferencesFactory implements d_2<SharedPreferences> {
  private final SecurePrefsProvider module;

  private final a<Context> contextProvider;

  private final a<String> fileNameProvider;

  private final a<String> masterKeyAliasProvider;

  public SharedPreferencesFactory(SecurePrefsProvider module,
      a<Context> contextProvider, a<String> fileNameProvider,
      a<String> masterKeyAliasProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fileNameProvider = fileNameProvider;
    this.masterKeyAliasProvider = masterKeyAliasProvider;
  }

  /**
   * All three providers are resolved and createPreferences runs again on every call, with no
   * caching here.
   */
  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get(), fileNameProvider.get(), masterKeyAliasProvider.get());
  }

  public static SharedPreferencesFactory create(SecurePrefsProvider module,
      a<Context> contextProvider, a<String> fileNameProvider,
      a<String> masterKeyAliasProvider) {
    return new SharedPreferencesFactory(module, contextProvider, fileNameProvider, masterKeyAliasProvider);
  }

  public static SharedPreferences provideSharedPreferences(SecurePrefsProvider instance,
      Context context, String fileName, String masterKeyAlias) {
    return h_2.f(instance.createPreferences(context, fileName, masterKeyAlias));
  }
}
