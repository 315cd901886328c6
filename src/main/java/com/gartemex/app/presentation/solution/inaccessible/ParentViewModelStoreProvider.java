/*
 * Resolves a ViewModelStore lazily. Each invoke calls the producer, treats the result as a
 * ViewModelStoreOwner and returns its store.
 */
package com.gartemex.app.presentation.solution.inaccessible;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
	final Function0 ownerProducer;

	public ParentViewModelStoreProvider(Function0 ownerProducer) {
		super(0);
		this.ownerProducer = ownerProducer;
	}

	@Override
	public final ViewModelStore invoke() {
		// Because the producer runs inside invoke, the owner is found when the store is first
		// needed, not when this object is built. In StepsInaccessibleFragment the producer is
		// requireActivity, which throws while the fragment is unattached.
		ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
		Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
		return viewModelStore;
	}
}
