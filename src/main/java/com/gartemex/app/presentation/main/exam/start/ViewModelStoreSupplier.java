package com.gartemex.app.presentation.main.exam.start;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import h.b0.d.n;

/**
 * Looks up the ViewModelStore of whatever owner the producer yields, on every invoke() call.
 */
public final class ViewModelStoreSupplier extends h.b0.d.o<ViewModelStore> implements h.b0.c.a<ViewModelStore> {
   final h.b0.c.a ownerProducer;

   public ViewModelStoreSupplier(h.b0.c.a ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public final ViewModelStore invoke() {
      // The producer's result must be a ViewModelStoreOwner, or this cast throws
      // ClassCastException.
      ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
      n.b(viewModelStore, "ownerProducer().viewModelStore");
      return viewModelStore;
   }
}
