/*
 * Dagger Android injector for TutorSearchFragment, whose Builder acts as its injector factory.
 */
package com.gartemex.app.presentation.main.tutor.search;

import dagger.android.AndroidInjector;

public interface TutorSearchFragmentSubcomponent extends AndroidInjector<TutorSearchFragment> {
    public static interface Builder extends AndroidInjector.Factory<TutorSearchFragment> {
    }
}
