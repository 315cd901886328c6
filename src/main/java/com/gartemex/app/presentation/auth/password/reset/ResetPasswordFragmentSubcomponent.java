/*
 * Dagger Android injector for ResetPasswordFragment, with a Builder that serves as its injector
 * factory.
 */
package com.gartemex.app.presentation.auth.password.reset;

import dagger.android.AndroidInjector;

public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {

    interface Builder extends AndroidInjector.Factory<ResetPasswordFragment> {
    }
}
