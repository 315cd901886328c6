/*
 * Function0 that hands ViewModelLazy the ViewModelStore of the activity it was built with, so the
 * view model lives in that activity's store.
 */
package com.gartemex.app.shared.presentation.version;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VersionViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

  public VersionViewModelStoreProvider(final ComponentActivity activity) {
    // Arity 0 marks this Kotlin lambda as taking no arguments.
    super(0);
    this.activity = activity;
  }

  final ComponentActivity activity;

  /**
   * The store is fetched on each call rather than in the constructor, because the provider is
   * built during field initialization, before the activity can hand out its store.
   */
  @Override public final ViewModelStore invoke() {
    final ViewModelStore viewModelStore = activity.getViewModelStore();
    return viewModelStore;
  }
}
