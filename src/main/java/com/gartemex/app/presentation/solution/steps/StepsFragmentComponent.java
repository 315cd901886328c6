/*
 * Dagger Android injector for StepsFragment, whose Builder serves as its AndroidInjector.Factory.
 */
package com.gartemex.app.presentation.solution.steps;

import dagger.android.AndroidInjector;

public interface StepsFragmentComponent extends AndroidInjector<StepsFragment> {
	public interface Builder extends AndroidInjector.Factory<StepsFragment> {
	}
}
