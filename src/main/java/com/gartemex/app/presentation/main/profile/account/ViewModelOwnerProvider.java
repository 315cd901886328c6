/*
 * Returns the fragment it was built with, so a store resolved from it is scoped to that fragment.
 */
package com.gartemex.app.presentation.main.profile.account;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment $this_viewModels;

    public ViewModelOwnerProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
