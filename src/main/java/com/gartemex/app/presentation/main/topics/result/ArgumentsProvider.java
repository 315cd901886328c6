/*
 * Supplies the wrapped fragment's argument Bundle each time it is invoked, for navigation-argument
 * parsing, and throws IllegalStateException naming the fragment when that fragment has no
 * arguments.
 */
package com.gartemex.app.presentation.main.topics.result;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
  final Fragment $this_navArgs;

  public ArgumentsProvider(Fragment fragment) {
    super(0);
    this.$this_navArgs = fragment;
  }

  @Override
  public final Bundle invoke() {
    Bundle arguments = this.$this_navArgs.getArguments();
    if (arguments != null) {
      return arguments;
    }
    throw new IllegalStateException("Fragment " + String.valueOf(this.$this_navArgs) + " has null arguments");
  }
}
