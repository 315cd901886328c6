/*
 * Kotlin Function0 that returns the fragment given at construction on every call; WelcomeFragment
 * uses it as the owner producer whose ViewModelStore backs its view model.
 */
package com.gartemex.app.presentation.auth.welcome;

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
