/*
 * Dagger provider that builds a new VersionViewModel on every get(). The factory itself is a
 * single instance held in a nested class.
 */
package com.gartemex.app.shared.presentation.version;

import dagger.internal.Factory;

public final class VersionViewModelFactory implements Factory<VersionViewModel> {

  public static VersionViewModelFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static VersionViewModel createViewModel() {
    return new VersionViewModel();
  }

  @Override public VersionViewModel get() {
    return createViewModel();
  }

  /**
   * Holder idiom: INSTANCE is built the first time getInstance touches Holder, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class Holder {

    private static final VersionViewModelFactory INSTANCE = new VersionViewModelFactory();
  }
}
