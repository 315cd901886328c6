/*
 * Returns the fragment it was built with each time it is invoked; BookmarkResultFragment uses it
 * as the owner whose ViewModelStore holds its view model.
 */
package com.gartemex.app.presentation.main.bookmark.result;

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
        return fragment;
    }
}
