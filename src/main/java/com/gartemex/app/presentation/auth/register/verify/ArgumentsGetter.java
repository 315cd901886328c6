/*
 * A zero-argument function that returns the held fragment's arguments bundle, or throws
 * IllegalStateException naming the fragment when it has none. VerifyAccountFragment uses it as the
 * bundle source for its lazily parsed navigation arguments.
 */
package com.gartemex.app.presentation.auth.register.verify;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsGetter extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment fragment;

    public ArgumentsGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
