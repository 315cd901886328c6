package com.gartemex.app.presentation.auth.password.reset;

import androidx.fragment.app.Fragment;

import h.b0.c.a;
import h.b0.d.o;

/**
 * Returns the fragment itself, so the view model is scoped to this fragment.
 */
public final class FragmentProvider extends o<Fragment> implements a<Fragment> {
    final Fragment $this_viewModels;

    public FragmentProvider(Fragment fragment) {
        super(0);
        $this_viewModels = fragment;
    }

    @Override
    public final Fragment invoke() {
        return $this_viewModels;
    }
}
