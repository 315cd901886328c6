/*
 * Wraps a fragment as a zero-argument Kotlin function returning that same instance, which
 * StartExamFragment uses as the owner producer for its view-model store.
 */
package com.gartemex.app.presentation.main.exam.start;

import androidx.fragment.app.Fragment;

public final class FragmentSupplier extends kotlin.jvm.internal.Lambda<Fragment> implements kotlin.jvm.functions.Function0<Fragment> {
   final Fragment fragment;

   public FragmentSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.fragment;
   }
}
