/*
 * Stateless Dagger factory for LoadingViewModel. The holder class lazily creates one shared
 * factory instance, and each get builds a new view model.
 */
package com.gartemex.app.presentation.main.performance.topics;

import dagger.internal.Factory;

public final class LoadingViewModelFactory implements Factory<LoadingViewModel> {

    public static LoadingViewModelFactory getInstance() {
        return LoadingViewModelFactory.SingletonHolder.INSTANCE;
    }

    public static LoadingViewModel create() {
        return new LoadingViewModel();
    }

    @Override
    public LoadingViewModel get() {
        return LoadingViewModelFactory.create();
    }

    /**
     * The JVM initialises this holder on first use, so the instance is created once, when
     * getInstance first runs.
     */
    private static final class SingletonHolder {
        private static final LoadingViewModelFactory INSTANCE = new LoadingViewModelFactory();
    }

}
