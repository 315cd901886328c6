/*
 * Dagger factory supplying the preferences file name from SecurePrefsProvider.
 */
package com.gartemex.app.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileNameFactory implements Factory<String> {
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

  public static String provideFileName(SecurePrefsProvider instance) {
    // A null name raises an exception here rather than passing null on to injected code.
    return Preconditions.checkNotNullFromProvides(instance.getFileName());
  }
}
