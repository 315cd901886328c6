package com.gartemex.app.presentation.auth.register.create;

import androidx.fragment.app.Fragment;

import h.b0.c.a;
import h.b0.d.o;

/**
 * Supplies this fragment as the ViewModelStoreOwner that ViewModelStoreProducer reads its store
 * from.
 */
public final class FragmentProducer extends o<Fragment> implements a<Fragment> {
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
