/*
 * Dagger factory for TutorSearchViewModel, which takes no dependencies: create() hands out one
 * shared factory, while get() builds a new view model on each call.
 */
package com.gartemex.app.presentation.main.tutor.search;

import dagger.internal.Factory;

public final class TutorSearchViewModel_Factory implements Factory<TutorSearchViewModel> {
    public static TutorSearchViewModel_Factory create() {
        return SingletonHolder.instance;
    }

    public static TutorSearchViewModel newInstance() {
        return new TutorSearchViewModel();
    }

    /**
     * The holder class creates the single factory lazily and thread-safely when create() first
     * touches it.
     */
    private static final class SingletonHolder {
        private static final TutorSearchViewModel_Factory instance = new TutorSearchViewModel_Factory();
    }

    @Override
    public TutorSearchViewModel get() {
        return newInstance();
    }
}
