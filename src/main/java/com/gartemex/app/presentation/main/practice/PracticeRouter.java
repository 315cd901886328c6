/*
 * Dagger-Android injector contract through which PracticeFragment receives its dependencies, plus
 * the factory type that builds it.
 */
package com.gartemex.app.presentation.main.practice;

import dagger.android.AndroidInjector;

public interface PracticeRouter extends AndroidInjector<PracticeFragment> {

    interface PracticeRouterFactory extends AndroidInjector.Factory<PracticeFragment> {
    }

}
