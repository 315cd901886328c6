/*
 * Supplies ViewModelLazy with the given activity's ViewModelStore for AuthCheckViewModel. It
 * returns the same store as the splash provider.
 */
package com.gartemex.app.shared.splash;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TutorialViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

  public TutorialViewModelStoreProvider(final ComponentActivity activity) {
    // Arity 0: this Kotlin lambda takes no arguments.
    super(0);
    this.activity = activity;
  }

  final ComponentActivity activity;

  /**
   * The lookup is deferred to invoke, because the provider is created during field initialization,
   * before the activity can hand out its store.
   */
  @Override public final ViewModelStore invoke() {
    final ViewModelStore viewModelStore = activity.getViewModelStore();
    return viewModelStore;
  }
}
