/*
 * A Dagger factory for ResendTextProvider. get pulls Resources from the injected provider on each
 * call and builds a new ResendTextProvider, so every request gets a fresh instance. create wraps a
 * provider, and newInstance builds an instance directly from the given Resources.
 */
package com.gartemex.app.presentation.auth.register.verify;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResendTextProviderFactory implements Factory<ResendTextProvider> {

    private final Provider<Resources> resourcesProvider;

    public ResendTextProviderFactory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    public static ResendTextProviderFactory create(Provider<Resources> resourcesProvider) {
        return new ResendTextProviderFactory(resourcesProvider);
    }

    public static ResendTextProvider newInstance(Resources resources) {
        return new ResendTextProvider(resources);
    }

    @Override
    public ResendTextProvider get() {
        return newInstance(this.resourcesProvider.get());
    }
}
