package com.gartemex.app.storage;

import e.b.d_2;
import e.b.h_2;

public final class FileNameFactory implements d_2<String> {
  private final SecurePrefsProvider module;

  public FileNameFactory(SecurePrefsProvider module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideFileName(module);
  }

  public static FileNameFactory create(SecurePrefsProvider module) {
    return new FileNameFactory(module);
  }

  /**
   * Every consumer gets the same fixed name from SecurePrefsProvider.
   */
  public static String provideFileName(SecurePrefsProvider instance) {
    return h_2.f(instance.getFileName());
  }
}
