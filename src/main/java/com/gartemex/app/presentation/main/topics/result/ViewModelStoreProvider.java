/*
 * Resolves a ViewModelStore lazily: each call runs the owner producer, casts its result to
 * ViewModelStoreOwner and returns that owner's store, so the lookup follows whatever the producer
 * hands back at that moment.
 */
package com.gartemex.app.presentation.main.topics.result;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
  final Function0 $ownerProducer;

  public ViewModelStoreProvider(Function0 ownerProducer) {
    super(0);
    this.$ownerProducer = ownerProducer;
  }

  @Override
  public final ViewModelStore invoke() {
    // A producer that returns something other than a ViewModelStoreOwner makes this cast throw
    // ClassCastException.
    ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
    Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
    return viewModelStore;
  }
}
