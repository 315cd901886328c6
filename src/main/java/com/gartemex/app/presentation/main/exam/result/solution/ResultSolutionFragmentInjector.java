/*
 * Dagger Android injector for ResultSolutionFragment; its nested factory is what creates it.
 */
package com.gartemex.app.presentation.main.exam.result.solution;

import dagger.android.AndroidInjector;

public interface ResultSolutionFragmentInjector extends AndroidInjector<ResultSolutionFragment> {

    public interface ResultSolutionFragmentInjectorFactory extends AndroidInjector.Factory<ResultSolutionFragment> {
    }
}
