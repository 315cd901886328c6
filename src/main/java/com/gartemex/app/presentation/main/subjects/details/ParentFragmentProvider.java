package com.gartemex.app.presentation.main.subjects.details;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the parent of the fragment it was given. View models created through it live in the
 * parent fragment's store, so they are shared with the parent.
 */
public final class ParentFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment invoke() {
        return this.fragment.requireParentFragment();
    }
}
