/*
 * Dagger factory for ResultSolutionFormatter. Each call to get() takes Resources from the provider
 * and returns a new formatter, with no caching. create() wraps a provider, and newInstance()
 * builds the formatter directly from a ready Resources.
 */
package com.gartemex.app.presentation.main.exam.result.solution;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultSolutionFormatter_Factory implements Factory<ResultSolutionFormatter> {
    private final Provider<Resources> resourcesProvider;

    public ResultSolutionFormatter_Factory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public ResultSolutionFormatter get() {
        return newInstance(this.resourcesProvider.get());
    }

    public static ResultSolutionFormatter_Factory create(Provider<Resources> provider) {
        return new ResultSolutionFormatter_Factory(provider);
    }

    public static ResultSolutionFormatter newInstance(Resources resources) {
        return new ResultSolutionFormatter(resources);
    }
}
