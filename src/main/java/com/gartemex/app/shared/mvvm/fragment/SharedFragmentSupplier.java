/*
 * Wraps one fragment as a no-argument Kotlin function that returns that same instance on each
 * call, for APIs that take an owner producer.
 */
package com.gartemex.app.shared.mvvm.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedFragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public SharedFragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
