/*
 * Supplies the fragment's arguments Bundle on demand, for the NavArgsLazy in
 * ResultDetailsFragment.
 */
package com.gartemex.app.presentation.main.exam.details;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment $this_navArgs;

    public ArgumentsProvider(Fragment $receiver) {
        super(0);
        this.$this_navArgs = $receiver;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Null arguments mean no navigation args were passed, and this fails at once with the
        // fragment named in the message.
        throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
    }
}
