/*
 * Returns the fragment it was built with, every time; SubjectDetailsFragment wraps it in
 * ViewModelStoreProvider so its view model lives in the fragment's own store.
 */
package com.gartemex.app.presentation.main.subjects.details;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment invoke() {
        return this.fragment;
    }
}
