/*
 * Dagger Android injector for WelcomeFragment, with a nested factory type used to create it.
 */
package com.gartemex.app.presentation.auth.welcome;

import dagger.android.AndroidInjector;

public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {

    interface WelcomeSubcomponentBuilder extends AndroidInjector.Factory<WelcomeFragment> {
    }
}
