/*
 * Function that always returns the fragment it was built with. CreateNewAccountFragment passes it
 * to ViewModelStoreProducer so the view model store is taken from that fragment.
 */
package com.gartemex.app.presentation.auth.register.create;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProducer extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
