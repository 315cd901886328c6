/*
 * Dagger Android injector for StepsInaccessibleFragment, with a Builder that acts as its
 * AndroidInjector.Factory.
 */
package com.gartemex.app.presentation.solution.inaccessible;

import dagger.android.AndroidInjector;

public interface StepsInaccessibleComponent extends AndroidInjector<StepsInaccessibleFragment> {
	public interface Builder extends AndroidInjector.Factory<StepsInaccessibleFragment> {
	}
}
