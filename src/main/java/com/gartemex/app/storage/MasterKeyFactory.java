/*
 * Dagger factory supplying the master key alias from SecurePrefsProvider.
 */
package com.gartemex.app.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MasterKeyFactory implements Factory<String> {
  private final SecurePrefsProvider module;

  public MasterKeyFactory(SecurePrefsProvider module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideMasterKey(module);
  }

  public static MasterKeyFactory create(SecurePrefsProvider module) {
    return new MasterKeyFactory(module);
  }

  public static String provideMasterKey(SecurePrefsProvider instance) {
    // Each call runs getOrCreate again; an existing keystore key is reused, not replaced.
    return Preconditions.checkNotNullFromProvides(instance.getOrCreateMasterKey());
  }
}
