/*
 * Dagger Android injector for MainActivity, with the factory Dagger uses to build it.
 */
package com.gartemex.app.presentation.main;

import dagger.android.AndroidInjector;

public interface MainActivityInjector extends AndroidInjector<MainActivity> {

    interface Factory extends AndroidInjector.Factory<MainActivity> {
    }
}
