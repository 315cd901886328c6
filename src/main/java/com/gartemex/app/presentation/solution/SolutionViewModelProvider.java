/*
 * Dagger factory for SolutionViewModel. create returns one shared provider, held in a nested class
 * that is initialised on first use. get and newInstance build a new view model on every call.
 */
package com.gartemex.app.presentation.solution;

import dagger.internal.Factory;

public final class SolutionViewModelProvider implements Factory<SolutionViewModel> {

    public static SolutionViewModelProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static SolutionViewModel newInstance() {
        return new SolutionViewModel();
    }

    @Override
    public SolutionViewModel get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final SolutionViewModelProvider INSTANCE = new SolutionViewModelProvider();
    }
}
