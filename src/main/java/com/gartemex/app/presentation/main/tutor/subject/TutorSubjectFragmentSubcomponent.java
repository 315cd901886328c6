/*
 * Dagger Android injector for TutorSubjectFragment, whose Builder acts as its injector factory.
 */
package com.gartemex.app.presentation.main.tutor.subject;

import dagger.android.AndroidInjector;

public interface TutorSubjectFragmentSubcomponent extends AndroidInjector<TutorSubjectFragment> {
    public static interface Builder extends AndroidInjector.Factory<TutorSubjectFragment> {
    }
}
