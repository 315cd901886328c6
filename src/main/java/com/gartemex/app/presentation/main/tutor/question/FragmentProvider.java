/*
 * Wraps a fragment in a zero-argument Kotlin function that returns that same fragment on every
 * call, so it can act as a deferred owner producer.
 */
package com.gartemex.app.presentation.main.tutor.question;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
