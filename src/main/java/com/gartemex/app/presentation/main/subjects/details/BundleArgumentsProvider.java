/*
 * Hands back a fragment's arguments bundle when invoked; SubjectDetailsFragment passes it to
 * NavArgsLazy so that subjectId is read from it.
 */
package com.gartemex.app.presentation.main.subjects.details;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BundleArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment fragment;

    public BundleArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        // The bundle is read on every call, and missing arguments fail with IllegalStateException
        // instead of returning null.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }
}
