package com.gartemex.app.presentation.auth.password.reset;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import h.b0.c.a;
import h.b0.d.n;
import h.b0.d.o;

/**
 * Resolves the owner on each call and takes its view model store. The owner must implement
 * ViewModelStoreOwner, or the cast throws.
 */
public final class ViewModelStoreProvider extends o<ViewModelStore> implements a<ViewModelStore> {
    final a $ownerProducer;

    public ViewModelStoreProvider(a ownerProducer) {
        super(0);
        $ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) $ownerProducer.invoke()).getViewModelStore();
        n.b(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
