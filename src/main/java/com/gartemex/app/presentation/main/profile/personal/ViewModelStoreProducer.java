/*
 * Zero-argument function that calls the wrapped owner producer and returns that owner's
 * ViewModelStore. This lets a lazy view model resolve its store only when first needed.
 */
package com.gartemex.app.presentation.main.profile.personal;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 ownerProducer;

    public ViewModelStoreProducer(final Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The produced object must be a ViewModelStoreOwner, otherwise the cast throws
        // ClassCastException. A null store fails the following check with an exception.
        final ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke())
                .getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
