/*
 * Dagger Android injector for PersonalDetailsFragment, with a factory that creates an injector for
 * a given fragment instance.
 */
package com.gartemex.app.presentation.main.profile.personal;

import dagger.android.AndroidInjector;

public interface PersonalDetailsSubcomponent extends AndroidInjector<PersonalDetailsFragment> {

    interface Factory extends AndroidInjector.Factory<PersonalDetailsFragment> {
    }
}
