package com.gartemex.app.presentation.main.quiz;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the {@link Bundle} of arguments passed to the given {@code Fragment}.
 *
 * @throws IllegalStateException if the arguments are null
 */
public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment fragmentProvider;

    public ArgumentsProvider(Fragment fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Bundle invoke() {
        // This runs lazily through NavArgsLazy, so a missing Bundle fails on first argument
        // access, not when the fragment is constructed.
        Bundle arguments = this.fragmentProvider.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragmentProvider + " has null arguments");
        }
        return arguments;
    }

}
