/*
 * The factory yields the CallAdapter.Factory from provideCertificatePinner, which creates a new
 * RxJava2 call adapter factory on each get. RetrofitBuilderProvider takes this as its call
 * adapter.
 */
package com.gartemex.app.network.http.interceptor;

import dagger.internal.Factory;
import retrofit2.CallAdapter;

/**
 * Dagger factory for SecurityModule.provideCertificatePinner.
 */
public final class CertificatePinnerProvider {

    private CertificatePinnerProvider() {
    }

    public static Factory<CallAdapter.Factory> provideCertificatePinner(SecurityModule module) {
        return () -> module.provideCertificatePinner();
    }
}
