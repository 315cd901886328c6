/*
 * Wraps one fragment as a no-argument Kotlin function returning it on every call;
 * PhoneNumberFragment passes itself so StoreSupplier can reach its view-model store.
 */
package com.gartemex.app.shared.mvvm.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
