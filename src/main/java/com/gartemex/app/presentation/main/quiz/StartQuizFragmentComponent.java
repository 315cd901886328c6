/*
 * Declares the Dagger Android injector and its factory for StartQuizFragment.
 */
package com.gartemex.app.presentation.main.quiz;

import dagger.android.AndroidInjector;

public interface StartQuizFragmentComponent extends AndroidInjector<StartQuizFragment> {
    interface Factory extends AndroidInjector.Factory<StartQuizFragment> {
    }
}
