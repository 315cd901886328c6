/*
 * Kotlin no-argument function that holds one fragment, fixed at construction, and returns that
 * instance from every invoke.
 */
package com.gartemex.app.presentation.solution.inaccessible;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
	final Fragment fragment;

	public ViewModelFragmentProvider(Fragment $receiver) {
		super(0);
		this.fragment = $receiver;
	}

	@Override
	public final Fragment invoke() {
		return fragment;
	}
}
