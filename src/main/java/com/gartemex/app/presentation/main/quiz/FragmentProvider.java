/*
 * Wraps a fragment as a zero-argument Kotlin function that returns that same fragment on each
 * call, used as the owner producer for view model lookup.
 */
package com.gartemex.app.presentation.main.quiz;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragmentProvider;

    public FragmentProvider(Fragment fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Fragment invoke() {
        return this.fragmentProvider;
    }
}
