/*
 * A zero-argument function that returns the fragment given at construction. VerifyAccountFragment
 * passes it to ViewModelStoreProvider so that its view model store comes from itself.
 */
package com.gartemex.app.presentation.auth.register.verify;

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
