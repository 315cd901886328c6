package com.gartemex.app.storage;

import e.b.d_2;
import e.b.h_2;

public final class MasterKeyFactory implements d_2<String> {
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

  /**
   * Each call reaches getOrCreateMasterKey, which reuses the key once it exists.
   */
  public static String provideMasterKey(SecurePrefsProvider instance) {
    return h_2.f(instance.getOrCreateMasterKey());
  }
}
