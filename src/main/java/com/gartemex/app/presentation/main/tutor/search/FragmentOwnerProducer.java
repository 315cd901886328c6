/*
 * Wraps one fragment in a no-argument Kotlin function that returns that same fragment on every
 * call, so it can serve as a view-model owner producer.
 */
package com.gartemex.app.presentation.main.tutor.search;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
