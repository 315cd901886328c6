/*
 * Supplies a fragment's argument Bundle on demand, which is how the NavArgsLazy in
 * BookmarkResultFragment reads its navigation arguments.
 */
package com.gartemex.app.presentation.main.bookmark.result;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // A fragment with no arguments at all is treated as an error, not as an empty Bundle.
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
