/*
 * Each invoke asks the producer for an owner and returns that owner's ViewModelStore. Paired with
 * ViewModelOwnerProvider, it gives the fragment's own store.
 */
package com.gartemex.app.presentation.main.profile.account;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 $ownerProducer;

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The producer's result must be a ViewModelStoreOwner, or the cast throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
