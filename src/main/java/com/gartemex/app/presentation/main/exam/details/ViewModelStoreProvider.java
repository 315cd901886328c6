/*
 * Lazily supplies a ViewModelStore by asking an owner producer for its owner;
 * ResultDetailsFragment uses it when creating its view model.
 */
package com.gartemex.app.presentation.main.exam.details;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 $ownerProducer;

    public ViewModelStoreProvider(Function0 $receiver) {
        super(0);
        this.$ownerProducer = $receiver;
    }

    @Override
    public final ViewModelStore invoke() {
        // The producer is called on every invoke and its result is cast to ViewModelStoreOwner, so
        // a producer returning anything else fails with ClassCastException. With FragmentProvider,
        // this is the fragment's own store.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
