/*
 * Declares the Dagger Android injector subcomponent for AddSubjectsFragment, with a factory that
 * creates one per fragment instance.
 */
package com.gartemex.app.presentation.main.subjects.add;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link AddSubjectsFragment}.
 */
@Subcomponent
public interface AddSubjectsFragmentSubcomponent extends AndroidInjector<AddSubjectsFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddSubjectsFragment> {

    }

}
