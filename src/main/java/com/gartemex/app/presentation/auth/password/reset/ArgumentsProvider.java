/*
 * Supplies a fragment's arguments bundle on demand and fails fast when the fragment has none.
 * ResetPasswordFragment passes it to NavArgsLazy to read its navigation arguments.
 */
package com.gartemex.app.presentation.auth.password.reset;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment $this_navArgs;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        $this_navArgs = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = $this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Throws instead of returning null, so a missing bundle shows up before any argument
        // parsing.
        throw new IllegalStateException("Fragment " + $this_navArgs + " has null arguments");
    }
}
