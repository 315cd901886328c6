package com.gartemex.app.shared.mvvm.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import h.b0.c.Function0;
import h.b0.d.Intrinsics;
import h.b0.d.Lambda;

/**
 * Same steps as StoreSupplier: the owner is read on each call, and a detached fragment's store
 * cannot be read.
 */
public final class SharedStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 ownerProducer;

    public SharedStoreSupplier(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        Intrinsics.b(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
