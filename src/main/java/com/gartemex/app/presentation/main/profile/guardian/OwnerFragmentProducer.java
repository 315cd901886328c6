/*
 * Zero-argument function that always returns the fragment given at construction. View model lookup
 * uses it to find the fragment that owns the store.
 */
package com.gartemex.app.presentation.main.profile.guardian;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProducer extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment owner;

    public OwnerFragmentProducer(final Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Fragment invoke() {
        return this.owner;
    }
}
