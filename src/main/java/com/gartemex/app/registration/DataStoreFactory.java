/*
 * Dagger factory for RegistrationPreferences. get() pulls a Context from the injected provider on
 * every call and hands it to the static newInstance, which does the construction; create wraps a
 * provider in a new factory.
 */
package com.gartemex.app.registration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new RegistrationPreferences, but all of them wrap the same singleton
 * preferences.
 */
public final class DataStoreFactory implements Factory<RegistrationPreferences> {
  /**
   * The provider is asked again on each get(), not once when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public DataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RegistrationPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static DataStoreFactory create(Provider<Context> contextProvider) {
    return new DataStoreFactory(contextProvider);
  }

  public static RegistrationPreferences newInstance(Context context) {
    return new RegistrationPreferences(context);
  }
}
