package com.gartemex.app.presentation.main.profile.education;

import androidx.fragment.app.Fragment;

import h.b0.c.Function0;
import h.b0.d.Lambda;

/**
 * Returns the same fragment on every call. It serves as the ViewModelStoreOwner producer, so that
 * fragment must implement it.
 */
public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
