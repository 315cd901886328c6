package com.gartemex.app.presentation.auth.register.create;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import h.b0.c.a;
import h.b0.d.n;
import h.b0.d.o;

/**
 * Asks the producer for its owner on every call. The cast fails if the returned object is not a
 * ViewModelStoreOwner.
 */
public final class ViewModelStoreProducer extends o<ViewModelStore> implements a<ViewModelStore> {
    final a ownerProducer;

    public ViewModelStoreProducer(a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        n.b(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
