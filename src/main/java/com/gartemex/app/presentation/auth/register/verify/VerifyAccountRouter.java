/*
 * Dagger injector for VerifyAccountFragment, with a Factory that creates one for each fragment
 * instance.
 */
package com.gartemex.app.presentation.auth.register.verify;

import dagger.android.AndroidInjector;

public interface VerifyAccountRouter extends AndroidInjector<VerifyAccountFragment> {

    interface Factory extends AndroidInjector.Factory<VerifyAccountFragment> {
    }
}
