/*
 * Dagger Android injector for GuardianDetailsFragment, with a factory that creates an injector for
 * a given fragment instance.
 */
package com.gartemex.app.presentation.main.profile.guardian;

import dagger.android.AndroidInjector;

public interface GuardianDetailsSubcomponent extends AndroidInjector<GuardianDetailsFragment> {

    interface Factory extends AndroidInjector.Factory<GuardianDetailsFragment> {
    }
}
