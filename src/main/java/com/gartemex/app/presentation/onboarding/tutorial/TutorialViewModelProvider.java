/*
 * Dagger factory for TutorialViewModel. create returns one shared provider, held in a nested class
 * that is initialised on first use. get and newInstance build a new view model on every call.
 */
package com.gartemex.app.presentation.onboarding.tutorial;

import dagger.internal.Factory;

public final class TutorialViewModelProvider implements Factory<TutorialViewModel> {

    public static TutorialViewModelProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static TutorialViewModel newInstance() {
        return new TutorialViewModel();
    }

    @Override
    public TutorialViewModel get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final TutorialViewModelProvider INSTANCE = new TutorialViewModelProvider();
    }
}
