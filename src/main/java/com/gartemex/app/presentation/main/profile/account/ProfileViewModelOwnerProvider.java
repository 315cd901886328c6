/*
 * Supplies the fragment's host activity as the view-model owner. The fragment is read only when
 * invoke runs, not when this object is built.
 */
package com.gartemex.app.presentation.main.profile.account;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the fragment's activity, so AuthCheckViewModel is the one that MainActivity observes.
 */
public final class ProfileViewModelOwnerProvider extends Lambda<FragmentActivity> implements Function0<FragmentActivity> {
    final Fragment $this_viewModels;

    public ProfileViewModelOwnerProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final FragmentActivity invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return this.$this_viewModels.requireActivity();
    }
}
