/*
 * Returns the detail fragment's arguments bundle on demand as a zero-argument Kotlin function, so
 * the navigation-args lazy reads it only on first access.
 */
package com.gartemex.app.presentation.main.tutor.question.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment fragment;

    public ArgsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        // Throws with the fragment's description instead of returning null, because parsing the
        // args needs a bundle.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }
}
