/*
 * Dagger Android injector for EducationFragment, with the factory Dagger uses to create it.
 */
package com.gartemex.app.presentation.main.profile.education;

import dagger.android.AndroidInjector;

public interface EducationRouter extends AndroidInjector<EducationFragment> {

    interface EducationRouterFactory extends AndroidInjector.Factory<EducationFragment> {}
}
