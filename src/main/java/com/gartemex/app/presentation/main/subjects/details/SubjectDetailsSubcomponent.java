/*
 * Dagger subcomponent that injects a SubjectDetailsFragment; its Factory builds the injector for
 * each fragment instance.
 */
package com.gartemex.app.presentation.main.subjects.details;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SubjectDetailsSubcomponent extends AndroidInjector<SubjectDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubjectDetailsFragment> {
    }
}
