/*
 * Supplies ViewModelLazy with the ViewModelStore of the given activity, so the splash view model
 * lives in that activity's store.
 */
package com.gartemex.app.shared.splash;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

  public SplashViewModelStoreProvider(final ComponentActivity activity) {
    // Arity 0: this Kotlin lambda takes no arguments.
    super(0);
    this.activity = activity;
  }

  final ComponentActivity activity;

  /**
   * The store is looked up only when invoked, after the activity can provide it, not while field
   * initializers run.
   */
  @Override public final ViewModelStore invoke() {
    final ViewModelStore viewModelStore = activity.getViewModelStore();
    return viewModelStore;
  }
}
