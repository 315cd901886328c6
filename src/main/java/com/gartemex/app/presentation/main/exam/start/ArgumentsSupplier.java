/*
 * Supplies a fragment's argument bundle as a zero-argument Kotlin function. StartExamFragment
 * passes it to NavArgsLazy, so the bundle is read only when the navigation arguments are first
 * needed.
 */
package com.gartemex.app.presentation.main.exam.start;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class ArgumentsSupplier extends kotlin.jvm.internal.Lambda<Bundle> implements kotlin.jvm.functions.Function0<Bundle> {
   final Fragment fragment;

   public ArgumentsSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Bundle invoke() {
      // The bundle is read on each call, not kept. If the fragment has no arguments, an
      // IllegalStateException names the fragment, so a screen opened without its arguments fails
      // as soon as its arguments are read.
      Bundle arguments = this.fragment.getArguments();
      if (arguments != null) {
         return arguments;
      } else {
         StringBuilder message = new StringBuilder();
         message.append("Fragment ");
         message.append(this.fragment);
         message.append(" has null arguments");
         throw new IllegalStateException(message.toString());
      }
   }
}
