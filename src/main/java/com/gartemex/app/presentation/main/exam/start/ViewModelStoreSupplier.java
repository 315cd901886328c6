/*
 * Gives the ViewModelStore of an owner produced on demand, as a zero-argument Kotlin function.
 * StartExamFragment passes FragmentSupplier as the producer, so its view model is stored in the
 * fragment's own store.
 */
package com.gartemex.app.presentation.main.exam.start;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreSupplier extends kotlin.jvm.internal.Lambda<ViewModelStore> implements kotlin.jvm.functions.Function0<ViewModelStore> {
   final kotlin.jvm.functions.Function0 ownerProducer;

   public ViewModelStoreSupplier(kotlin.jvm.functions.Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public final ViewModelStore invoke() {
      // The producer runs on every call, and its result must be a ViewModelStoreOwner or the cast
      // throws. A null store fails the check that follows.
      ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
      Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
      return viewModelStore;
   }
}
