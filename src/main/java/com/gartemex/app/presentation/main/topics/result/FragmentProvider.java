/*
 * Returns the fragment it was built with on every call, letting that fragment serve as the owner
 * whose ViewModelStore the view model is looked up in.
 */
package com.gartemex.app.presentation.main.topics.result;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
  final Fragment $this_viewModels;

  public FragmentProvider(Fragment fragment) {
    super(0);
    this.$this_viewModels = fragment;
  }

  @Override
  public final Fragment invoke() {
    return this.$this_viewModels;
  }
}
